/*
 * Reads user settings from the SiteSettings preferences. It turns stored enum names back into
 * constants and falls back to defaults when a key was never written.
 */
package app.titles5;

import app.library.SiteSettings;

import app.media.Intrinsics;
import app.playlist2.SiteRef;
import app.prefs.PreferencesStore;

import ru.bramemex.aniblast.domain.models.settings.AppearanceType;
import ru.bramemex.aniblast.domain.models.settings.ThemeType;

public final class SettingsReader {
    public final SiteRef store;

    public SettingsReader(SiteSettings siteSettings) {
        this.store = siteSettings;
    }

    /**
     * A missing appearanceType gives GRID. A stored name that matches no constant makes valueOf
     * throw IllegalArgumentException.
     */
    public final AppearanceType getAppearanceType() {
        String string = PreferencesStore.getString(((SiteSettings)this.store).prefs, "appearanceType");
        if (string != null) {
            AppearanceType appearanceType = AppearanceType.valueOf(string);
            if (appearanceType != null) {
                return appearanceType;
            }
        }
        return AppearanceType.GRID;
    }

    public final ThemeType getThemeType() {
        Object fallback;
        SiteSettings siteSettings = (SiteSettings) this.store;
        String string = PreferencesStore.getString(siteSettings.prefs, "themeType");
        if (string != null) {
            ThemeType themeType = ThemeType.valueOf(string);
            if (themeType != null) {
                return themeType;
            }
        }
        // With no stored theme, the result is NIGHT when Intrinsics.isNightMode reports true for
        // the settings context, and SYSTEM otherwise.
        if (Intrinsics.isNightMode(siteSettings.context)) {
            fallback = ThemeType.NIGHT;
        } else {
            fallback = ThemeType.SYSTEM;
        }
        return (ThemeType) fallback;
    }

    /**
     * Defaults to true when autoPlay was never written.
     */
    public final boolean isAutoPlay() {
        return ((SiteSettings) this.store).prefs.getBoolean("autoPlay", true);
    }

    /**
     * Defaults to false when the key is absent.
     */
    public final boolean isAutoSkipVideoFragments() {
        return ((SiteSettings) this.store).prefs.getBoolean("autoSkipVideoFragments", false);
    }
}
