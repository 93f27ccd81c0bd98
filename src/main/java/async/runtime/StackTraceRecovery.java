/*
 * Runs its work in class initialization, and DEBUG_MODE is set to 0. It builds a StackTraceElement
 * whose class is "_COROUTINE." plus the simple name of PlayerUtils, using the file and line of the
 * current frame. It then resolves the canonical names of BaseContinuation and of this class. Each
 * lookup is guarded, so a failure yields a fixed fallback name.
 */
package async.runtime;

import app.coroutines.jvm.BaseContinuation;
import audio.PlayerUtils;
import results.ResultValue;
import app.coroutines.CoroutineUtils;

public abstract class StackTraceRecovery {
    public static final int DEBUG_MODE;

    static {
        DEBUG_MODE = 0;
        Throwable exception = new Exception();
        String simpleName = PlayerUtils.class.getSimpleName();
        // Element 0 of a freshly created exception is the current frame, which gives this
        // initializer's file name and line number.
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE." + simpleName, "_", element.getFileName(), element.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = CoroutineUtils.createFailure(th);
        }
        // A failure captured by createFailure is detected through exceptionOrNull and replaced by
        // the fixed name; otherwise the looked-up name is used.
        String baseContinuationName = (String) (ResultValue.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object ownCanonicalName;
        try {
            ownCanonicalName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable th2) {
            ownCanonicalName = CoroutineUtils.createFailure(th2);
        }
        String stackTraceRecoveryName = (String) (ResultValue.exceptionOrNull(ownCanonicalName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : ownCanonicalName);
    }
}
