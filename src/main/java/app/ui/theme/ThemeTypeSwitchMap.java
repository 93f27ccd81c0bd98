/*
 * Builds, once at class load, a table indexed by ThemeType ordinal that gives 1, 2 or 3 for three
 * constants; every other slot stays 0.
 */
package app.ui.theme;

import ru.bramemex.aniblast.domain.models.settings.ThemeType;

public abstract class ThemeTypeSwitchMap {

    // Maps ThemeType ordinals to switch case numbers.
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$settings$ThemeType;

    static {
        int[] mapping = new int[ThemeType.values().length];
        // Each NoSuchFieldError is caught on its own, so a missing constant leaves its slot at 0
        // without blocking the rest.
        try {
            mapping[ThemeType.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeType.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeType.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$settings$ThemeType = mapping;
    }
}
