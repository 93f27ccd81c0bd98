package i5;

import android.content.Context;
import android.widget.TextView;

import text.TextSource;

/** Another (minified) name of app.media.Intrinsics, with the few members only its callers use. */
public final class f_2 extends app.media.Intrinsics {
    private f_2() {
    }

    public static void r(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void h(TextView view, TextSource text) {
        bindText(view, text);
    }

    public static int H(int colorRes, Context context) {
        return getColor(colorRes, context);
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
