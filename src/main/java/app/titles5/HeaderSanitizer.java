package app.titles5;

import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Removes semicolons, parentheses and line breaks from text and trims the result.
 */
public abstract class HeaderSanitizer {

    /**
     * Removes semicolons, parentheses and line breaks from the input and trims it.
     * Null input returns an empty string.
     */
    public static final String sanitize(String input) {
        // Null becomes empty, so the pattern never receives null.
        if (input == null) {
            input = "";
        }
        return StringsKt.trim((CharSequence) stripPattern.replace(input, "")).toString();
    }

    public static final Regex newlinePattern;

    public static final Regex stripPattern;

    static {
        // Every character in this class is removed; add characters here to strip more.
        stripPattern = new Regex("[;()\\r\\n]");
        newlinePattern = new Regex("[\\r\\n]");
        Pattern.compile("Chrome/(\\d+)");
    }
}
