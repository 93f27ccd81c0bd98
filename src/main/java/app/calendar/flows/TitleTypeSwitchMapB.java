/*
 * A table indexed by TitleType ordinal gives 1 for ANIME, 2 for MANGA and 0 for any other
 * constant. Each store catches NoSuchFieldError, so a constant that is absent at run time only
 * leaves its slot at 0.
 */
package app.calendar.flows;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeSwitchMapB {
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
