/*
 * Three lookup tables, indexed by the ordinals of Site, AppearanceType and TitleType, turn a
 * constant into a small case number for switch statements. A listed constant gets 1 or 2, and any
 * other constant keeps 0, which means no case. Each array is sized from values(), so it covers
 * every constant at run time.
 */
package app.calendar.flows;

import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public abstract class SiteAppearanceSwitchMaps {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$Site;
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$settings$AppearanceType;
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;

    static {
        int[] iArr = new int[Site.values().length];
        try {
            // Each store catches NoSuchFieldError, so a constant that is absent at run time leaves
            // its slot at 0 instead of failing class initialization.
            iArr[Site.SHIKIMORI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$Site = iArr;
        int[] iArr2 = new int[AppearanceType.values().length];
        try {
            iArr2[AppearanceType.GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AppearanceType.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$settings$AppearanceType = iArr2;
        int[] iArr3 = new int[TitleType.values().length];
        try {
            iArr3[TitleType.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[TitleType.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$TitleType = iArr3;
    }
}
