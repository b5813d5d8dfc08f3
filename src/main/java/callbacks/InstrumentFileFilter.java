/*
 * Accepts or rejects file names by delegating to one of several static checks, chosen by the type
 * fixed in each shared constant.
 */
package callbacks;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.my.target.e1_2;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentFileFilter implements FilenameFilter {
    public static final InstrumentFileFilter cacheFilter = new InstrumentFileFilter(0);

    public static final InstrumentFileFilter logFilter = new InstrumentFileFilter(1);

    public static final InstrumentFileFilter exceptionFilter = new InstrumentFileFilter(2);

    public static final InstrumentFileFilter reportFilter = new InstrumentFileFilter(3);

    public static final InstrumentFileFilter fileFilter = new InstrumentFileFilter(4);

    public static final InstrumentFileFilter dataFilter = new InstrumentFileFilter(5);
    /**
     * Selects the check; the six constants use codes 0 to 5.
     */
    public final int type;

    public InstrumentFileFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Codes 0 to 2 use InstrumentUtility c, b and a in turn, 3 uses ErrorReportHandler.c, and
        // 4 uses e1_2.a. Any other code, such as 5 for dataFilter, uses e1_2.b. The result is
        // returned unchanged.
        switch (type) {
            default:
                return e1_2.b(file, name);
            case 0:
                return InstrumentUtility.c(file, name);
            case 1:
                return InstrumentUtility.b(file, name);
            case 2:
                return InstrumentUtility.a(file, name);
            case 3:
                return ErrorReportHandler.c(file, name);
            case 4:
                return e1_2.a(file, name);
        }
    }
}
