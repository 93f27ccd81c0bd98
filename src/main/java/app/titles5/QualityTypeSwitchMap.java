/*
 * Builds a table keyed by QualityType ordinal. It holds 1 for LOW, 2 for MEDIUM and 3 for HIGH, so
 * switches can branch on small constants.
 */
package app.titles5;

import ru.bramemex.aniblast.domain.models.settings.QualityType;

public abstract class QualityTypeSwitchMap {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$settings$QualityType;

    static {
        // Sized to the constants present at run time. Any constant not listed stays 0.
        int[] map = new int[QualityType.values().length];
        // Each NoSuchFieldError is swallowed, so a missing constant leaves only its own slot at 0
        // and the rest of the table still fills.
        try {
            map[QualityType.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[QualityType.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[QualityType.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$settings$QualityType = map;
    }
}
