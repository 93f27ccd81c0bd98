package app.titles5;

import java.util.regex.Pattern;

import text.match.i_2;
import text.match.o_2;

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
        return o_2.t1(stripPattern.d(input, "")).toString();
    }

    public static final i_2 newlinePattern;

    public static final i_2 stripPattern;

    static {
        // Every character in this class is removed; add characters here to strip more.
        stripPattern = new i_2("[;()\\r\\n]");
        newlinePattern = new i_2("[\\r\\n]");
        Pattern.compile("Chrome/(\\d+)");
    }
}
