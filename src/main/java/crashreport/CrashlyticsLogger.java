/*
 * Writes messages under the FirebaseCrashlytics tag, and lets each call through only when
 * isLoggable accepts its level.
 */
package crashreport;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public final boolean isLoggable(int level) {
        // In android.util.Log levels 4 is INFO, so warn at 5 always logs, while debug at 3 and
        // verbose at 2 log only when the tag is enabled for them.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public final void debug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public final void verbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public final void warn(String message, Exception throwable) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, throwable);
        }
    }
}
