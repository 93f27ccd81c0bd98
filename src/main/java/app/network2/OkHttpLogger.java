/*
 * Logging sink for the OkHttp interceptor that forwards each message to the app's logger under the
 * "OkHttp" tag, with this class as the source; a null message throws before anything is logged.
 */
package app.network2;

import app.logging.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        CloseableKt.logMessage(OkHttpLogger.class, "OkHttp", message);
    }
}
