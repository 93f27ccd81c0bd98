/*
 * Ordinal-to-branch table for switching on HeaderMode: FLOAT maps to 1, PINNED to 2, and NORMAL
 * keeps 0. Missing constants are tolerated through NoSuchFieldError.
 */
package app.animation2;

public abstract class HeaderModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HeaderMode.values().length];
        try {
            mapping[HeaderMode.FLOAT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[HeaderMode.PINNED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
