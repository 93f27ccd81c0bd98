package text.match;

import kotlin.text.StringsKt;

/** Kotlin's String.toIntOrNull under the names the files call it by. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
