/*
 * Maps MenuPage ordinals to switch case numbers, ROOT 1, DUBBER 2, QUALITY 3, SPEED 4 and any
 * other page 0, skipping a missing constant through the caught NoSuchFieldError.
 */
package player.settings;

import settingsmenu.MenuPage;

public abstract class SettingsTypeSwitchMap {
    public static final int[] $SwitchMap$settingsmenu$MenuPage;

    static {
        int[] is = new int[MenuPage.values().length];
        try {
            is[MenuPage.ROOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MenuPage.DUBBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MenuPage.QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MenuPage.SPEED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$settingsmenu$MenuPage = is;
    }
}
