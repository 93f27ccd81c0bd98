package app.navigation3;

import tabs.MainTab;

public abstract class TabSwitchMap {
    // Case number for each tab, indexed by the tab's ordinal
    public static final int[] TAB_CASES;

    static {
        // Tabs not listed keep 0. Each assignment is guarded, so a missing enum constant leaves
        // its slot at 0 instead of failing class initialization.
        int[] cases = new int[MainTab.values().length];
        try {
            cases[MainTab.ANIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MainTab.MANGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MainTab.BOOKMARKS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MainTab.PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MainTab.STORIES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        TAB_CASES = cases;
    }
}
