package app.handler;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * (kotlinx.coroutines' AndroidExceptionPreHandler: its key, element and handler are kotlinx's.)
 * Only on API 26 and 27 does this pass coroutine exceptions to the thread's uncaught-exception
 * pre-handler. On other levels it does nothing.
 */
public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holding this means the lookup has not run yet. Afterwards it holds the Method or null. A
     * race between threads only repeats the lookup.
     */
    private volatile Object _preHandler = this;

    public AndroidExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (Build.VERSION_CODES.O <= SDK_INT && SDK_INT < 28) {
            Object cached = this._preHandler;
            Method preHandlerMethod;
            if (cached != this) {
                preHandlerMethod = (Method) cached;
            } else {
                try {
                    preHandlerMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is invoked with a null receiver, so it is kept only if it is
                    // public and static.
                    if (!Modifier.isPublic(preHandlerMethod.getModifiers()) || !Modifier.isStatic(preHandlerMethod.getModifiers())) {
                        preHandlerMethod = null;
                    }
                } catch (Throwable unused) {
                    preHandlerMethod = null;
                }

                // the lookup result is cached, a missing method included
                this._preHandler = preHandlerMethod;
            }
            Object obj = null;
            if (preHandlerMethod != null) {
                // Reflection errors from invoke propagate to the caller (unchecked: the Kotlin
                // interface declares none).
                try {
                    obj = preHandlerMethod.invoke(null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
            // A null result, or one that is not a handler, means nothing is called.
            Thread.UncaughtExceptionHandler handler = obj instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) obj : null;
            if (handler != null) {
                Thread currentThread = Thread.currentThread();
                handler.uncaughtException(currentThread, exception);
            }
        }
    }
}
