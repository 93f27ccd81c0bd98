package util;

import android.widget.TextView;

import text.TextSource;

/**
 * The rows' helpers under the name CheckableItem imports them by (they stood nowhere): equality as
 * Kotlin's Intrinsics gives it, and a TextSource shown in a TextView as app.media.Intrinsics does.
 */
public final class Helpers {
    private Helpers() {
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void setText(TextView view, TextSource text) {
        app.media.Intrinsics.setText(view, text);
    }
}
