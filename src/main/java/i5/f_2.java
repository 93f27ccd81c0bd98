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
}
