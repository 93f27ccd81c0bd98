package app.logging;

import logging.LogErrorKt;

/**
 * The error log that the title page's flow handlers call, handing on to logging.logError.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Class source, String tag, Throwable error, String message) {
        LogErrorKt.logError(source, tag, error, message);
    }
}
