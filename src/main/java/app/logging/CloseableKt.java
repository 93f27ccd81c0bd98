package app.logging;

import android.util.Log;

/**
 * The app's log line helper that OkHttpLogger hands its lines to.
 */
public final class CloseableKt {
    private CloseableKt() {
    }

    /** Writes message under tag at debug level; owner names the class that logs it. */
    public static void logMessage(Class<?> owner, String tag, String message) {
        Log.d(tag, message);
    }
}
