/*
 * Builds two lookup tables from enum ordinal to switch case number, one for MenuPage and one for
 * LoadState, so switches over those enums can branch on small fixed ints. Each constant named here
 * gets 1 to 4 in the order listed, and any other constant stays 0 and falls to the default branch.
 */
package player.settings;

import app.titles5.LoadState;

import settingsmenu.MenuPage;

public abstract class ScreenSwitchMaps {
    public static final int[] $SwitchMap$settingsmenu$MenuPage;
    public static final int[] $SwitchMap$loading$LoadState;

    static {
        // Sized by values().length so that every ordinal of the current enum has a slot.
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
        // Same scheme for LoadState; for example, if ERROR has ordinal 2, slot 2 of this table
        // becomes 2.
        int[] is1 = new int[LoadState.values().length];
        try {
            is1[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LoadState.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LoadState.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$loading$LoadState = is1;
    }
}
