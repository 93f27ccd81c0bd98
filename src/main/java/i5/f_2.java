package i5;

/**
 * Minified name of Kotlin's null and equality checks, kept for the decompiled callers; each member
 * hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class f_2 {
    private f_2() {
    }

    public static void s(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void q(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
