/*
 * Passes a completed GraphResponse, along with a stored handler object, to one of two static
 * methods chosen by type.
 */
package callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class ReportCallback implements GraphRequest.Callback {
    public final int type;
    /**
     * Must be an InstrumentData when type is 0 and an ArrayList otherwise, matching the cast in
     * onCompleted.
     */
    public final Object handler;

    public ReportCallback(Object handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // Type 0 goes to ExceptionAnalyzer.a; any other value goes to ErrorReportHandler.b.
        switch (type) {
            default:
                ErrorReportHandler.b((ArrayList) handler, response);
                break;
            case 0:
                ExceptionAnalyzer.a((InstrumentData) handler, response);
                break;
        }
    }
}
