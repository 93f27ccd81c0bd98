/*
 * Gives each TitleType ordinal a case number: 1 for ANIME and 2 for MANGA; unlisted constants keep
 * 0.
 */
package app.titles3;

import ru.bramemex.aniblast.domain.models.TitleType;

public abstract class TitleTypeSwitchMapFour {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

    static {
        int[] iArr = new int[TitleType.values().length];
        try {
            // A missing constant's NoSuchFieldError is swallowed and table building goes on.
            iArr[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = iArr;
    }
}
