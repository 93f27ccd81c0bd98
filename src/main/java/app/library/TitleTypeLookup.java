/*
 * Builds a table from TitleType ordinal to case number: ANIME gets 1, MANGA 2, and any other
 * constant 0.
 */
package app.library;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeLookup {
    public static final int[] titleTypeCases;

    static {
        int cases[] = new int[TitleType.values().length];
        // A NoSuchFieldError while reading a constant is caught, so the table is still built and
        // that slot stays 0.
        try {
            cases[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        titleTypeCases = cases;
    }
}
