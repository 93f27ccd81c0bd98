/*
 * Lookup table for a switch on TitleType by ordinal: ANIME maps to case 1, MANGA to 2 and any
 * other constant to 0, and a constant absent at runtime leaves its slot at 0.
 */
package app.title.flow;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeMapping {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

    static {
        int[] mapping = new int[TitleType.values().length];
        try {
            mapping[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            mapping[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = mapping;
    }
}
