/*
 * Lookup table from RootPage ordinal to the case numbers 1 to 5 used for switching on root pages;
 * any constant not listed keeps 0.
 */
package app.navigation3;

import app.pages.RootPage;

public abstract class TabSwitchMap {
    // Case number for each tab, indexed by the tab's ordinal
    public static final int[] TAB_CASES;

    static {
        int[] cases = new int[RootPage.values().length];
        // Each entry is guarded against NoSuchFieldError, so a constant missing at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            cases[RootPage.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RootPage.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RootPage.BOOKMARKS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RootPage.PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RootPage.STORIES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        TAB_CASES = cases;
    }
}
