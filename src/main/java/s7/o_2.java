package s7;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt.isBlank under its minified name: the DI's process-name check. */
public final class o_2 {
    private o_2() {
    }

    public static boolean O0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
