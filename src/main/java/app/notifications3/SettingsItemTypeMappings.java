/*
 * Fills a table once, at class load, that maps each SettingsItemType ordinal to a case number from
 * 1 to 8, in the order APP, VIDEO, MANGA, NOTIFICATION, CACHE, INTERNET, ABOUT, NONE, for switch
 * statements over that enum.
 */
package app.notifications3;

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

// Ordinal lookup table for switches over SettingsItemType.
public abstract class SettingsItemTypeMappings {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$settings$SettingsItemType;

    static {
        // The table is sized by the enum present at runtime, so any constant not listed below
        // keeps 0, matches no case and falls to the default branch.
        int[] ordinals = new int[SettingsItemType.values().length];
        try {
            // Each entry has its own try, so a constant missing at runtime throws NoSuchFieldError
            // only for itself and the other entries still get filled.
            ordinals[SettingsItemType.APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItemType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItemType.MANGA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItemType.NOTIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItemType.CACHE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItemType.INTERNET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItemType.ABOUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItemType.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$settings$SettingsItemType = ordinals;
    }
}
