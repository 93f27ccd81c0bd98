/*
 * Table keyed by TitleType ordinal, holding 1 for ANIME and 2 for MANGA. A constant that is not
 * listed stays 0.
 */
package app.titles5;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeSwitchMap5 {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

    static {
        int[] map = new int[TitleType.values().length];
        // Swallowing NoSuchFieldError lets the table build even if a constant is missing.
        try {
            map[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = map;
    }
}
