/*
 * Static tables that map enum ordinals of ShowMode, ProgressColor and IndicatorSize to 1-based
 * branch numbers, filled once in the class initializer. Each assignment sits in its own
 * NoSuchFieldError catch, so a constant absent at run time leaves its slot at 0 instead of failing
 * class initialisation. $0 holds ProgressColor, $1 ShowMode and $2 IndicatorSize.
 */
package app.animation2;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sized by values().length so every ordinal has a slot; any ordinal not assigned reads 0.
        int[] showModeMapping = new int[ShowMode.values().length];
        try {
            showModeMapping[ShowMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            showModeMapping[ShowMode.SCALE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$1 = showModeMapping;
        int[] colorMapping = new int[ProgressColor.values().length];
        try {
            colorMapping[ProgressColor.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            colorMapping[ProgressColor.BLUE.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            colorMapping[ProgressColor.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = colorMapping;
        int[] sizeMapping = new int[IndicatorSize.values().length];
        try {
            sizeMapping[IndicatorSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            sizeMapping[IndicatorSize.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$2 = sizeMapping;
    }
}
