/*
 * Lookup from TitleType ordinal to switch case: ANIME gives 1, MANGA gives 2 and any other
 * constant 0; a constant absent at run time is skipped by catching NoSuchFieldError.
 */
package app.ui;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeOrdinalMap {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

    static {
        int[] ordinals = new int[TitleType.values().length];
        try {
            ordinals[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = ordinals;
    }
}
