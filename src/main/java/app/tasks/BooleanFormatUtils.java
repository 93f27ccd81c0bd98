package app.tasks;

import app.text.StringBuilderUtils;

/** Another name of app.text.StringBuilderUtils (the generated toString/hashCode helpers). */
public final class BooleanFormatUtils extends StringBuilderUtils {
    private BooleanFormatUtils() {
    }
}
