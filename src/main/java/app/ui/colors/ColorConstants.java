package app.ui.colors;

/**
 * androidx ContextCompat's lock object as the decompiled YearRangeItem reads it (inlined from
 * ContextCompat.getSystemService). It stood nowhere; written from its caller.
 */
public final class ColorConstants {
    public static final Object LOCK = new Object();

    private ColorConstants() {
    }
}
