/*
 * Maps TitleType ordinals to switch case numbers: ANIME to 1 and MANGA to 2, while every other
 * constant keeps 0.
 */
package app.download;

import ru.bramemex.aniblast.domain.models.TitleType;

abstract public class TitleTypeSwitchMap {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

    static {
        int[] iArr = new int[TitleType.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is swallowed so that its
        // entry stays 0.
        try {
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
