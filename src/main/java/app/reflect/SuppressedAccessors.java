/*
 * Resolves Throwable's public addSuppressed(Throwable) once, in the static initializer, and keeps
 * it in addSuppressedMethod for reflective calls. A second scan over the same method array looks
 * for getSuppressed.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up {@code Throwable.addSuppressed(Throwable)} reflectively.
 */
public abstract class SuppressedAccessors {

    /**
     * Null when no public method named addSuppressed takes exactly one Throwable parameter, so
     * callers must check it before invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method addSuppressed;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int count = methods.length;
        int i = 0;
        while (true) {
            // Reset on every pass, so leaving the loop because i reached count leaves null; only
            // the break at a match keeps the method.
            addSuppressed = null;
            if (i >= count) {
                break;
            }
            Method m = methods[i];
            if (Intrinsics.areEqual(m.getName(), "addSuppressed")) {
                Class[] pt = m.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(pt, "getParameterTypes(...)");
                // An overload with other parameters is passed over and the scan goes on.
                if (pt.length == 1 && Intrinsics.areEqual(pt[0], Throwable.class)) {
                    addSuppressed = m;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = addSuppressed;

        // Scans for getSuppressed; the result is not kept.
        int j = 0;
        int count2 = methods.length;
        while (j < count2) {
            Method m2 = methods[j];
            if (Intrinsics.areEqual(m2.getName(), "getSuppressed")) {
                break;
            } else {
                j += 1;
            }
        }

    }
}
