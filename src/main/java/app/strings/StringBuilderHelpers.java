package app.strings;

import app.text.StringBuilderUtils;

/**
 * The toString helper that the new-episodes events call, handing on to StringBuilderUtils.
 */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return StringBuilderUtils.appendValue(builder, value, suffix);
    }
}
