/*
 * Maps each TitleType ordinal to a case number, ANIME to 1 and MANGA to 2, for the switches in
 * FilterViewModel and FilterCollector; any ordinal left unset stays 0.
 */
package app.filter;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeMapping {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

    static {
        int[] mapping = new int[TitleType.values().length];
        try {
            mapping[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = mapping;
    }
}
