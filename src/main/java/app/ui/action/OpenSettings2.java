/*
 * Carries a SettingsItemType as a PlayerEvent, and equals compares it with ==, so two events match
 * only when they hold the same settings-type object.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

public final class OpenSettings2 implements PlayerEvent {
    public final SettingsItemType settingsType;

    public OpenSettings2(SettingsItemType settingsType) {
        i5.f_2.s(settingsType, "settingsType");
        this.settingsType = settingsType;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenSettings2) && this.settingsType == ((OpenSettings2) obj).settingsType);
    }

    /**
     * Returns the settings type's own hash, which two events holding the same reference always
     * share.
     */
    @Override
    public final int hashCode() {
        return this.settingsType.hashCode();
    }

    @Override
    public final String toString() {
        // Embeds the settings type's toString between the prefix and a closing parenthesis.
        return "OpenSettings(settingsType=" + this.settingsType + ")";
    }
}
