/*
 * Holds static helpers that ValueValidators uses to handle parsing errors. One writes to Log and
 * the other reports through Assert, and each acts only when its facility reports itself enabled.
 */
package json;

import androidx.annotation.NonNull;

import com.yandex.div.core.util.Assert;
import com.yandex.div.core.util.Log;
import com.yandex.div.json.ParsingErrorLogger;

public final class ParsingErrors {

    static {
        ParsingErrorLogger logger = ParsingErrorLogger.LOG;
    }

    public static void logParsingError(Exception e) {
        if (Log.isEnabled()) {
            Log.e("ParsingErrorLogger", "An error occurred during parsing process", e);
        }
    }

    public static void reportAssertion(Exception e) {
        if (Assert.isEnabled()) {
            Assert.fail(e.getMessage(), e);
        }
    }

    /**
     * Forwards only the exception to logger.logError; the string argument is not passed on.
     */
    public static void delegateLogError(ParsingErrorLogger logger, @NonNull Exception exception, @NonNull String str) {
        logger.logError(exception);
    }
}
