/*
 * Maps each TitleType ordinal to a switch case number: ANIME gives 1, MANGA gives 2, and any other
 * constant keeps 0. A constant missing at run time is skipped through the NoSuchFieldError catch,
 * so class initialization does not fail.
 */
package app.calendar.flows;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeSwitchMapA {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

    static {
        int[] iArr = new int[TitleType.values().length];
        try {
            iArr[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = iArr;
    }
}
