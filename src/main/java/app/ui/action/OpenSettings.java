/*
 * View effect for opening settings at a given SettingsItemType. It is compared, hashed and printed
 * by that type alone.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

public final class OpenSettings implements ViewEffect {
    public final SettingsItemType settingsType;

    public OpenSettings(SettingsItemType settingsType) {
        // A null type fails at construction, which keeps hashCode from dereferencing null.
        Intrinsics.checkNotNullParameter(settingsType, "settingsType");
        this.settingsType = settingsType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSettings)) {
            return false;
        }
        OpenSettings that = (OpenSettings) other;
        // The settings type is compared by identity, so two effects match only when they hold the
        // same SettingsItemType object.
        if (this.settingsType != that.settingsType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.settingsType.hashCode();
    }

    public final String toString() {
        return "OpenSettings(settingsType=" + this.settingsType + ')';
    }
}
