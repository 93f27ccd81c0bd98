/*
 * A ListUpdate that names a SettingsItemType to open. The type may be null, and both equals and
 * hashCode allow for that.
 */
package app.list.event;

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

public final class OpenSettingsAction implements ListUpdate {

    public final SettingsItemType itemType;

    public OpenSettingsAction(SettingsItemType settingsItemType) {
        this.itemType = settingsItemType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenSettingsAction)) {
                return false;
            } else {
                OpenSettingsAction other = ((OpenSettingsAction)obj);
                // A reference comparison: two nulls are equal, while two distinct objects never
                // match even if their equals would.
                return this.itemType == other.itemType;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Null maps to hash 0, which agrees with equals treating two null types as equal.
        return this.itemType == null ? 0 : this.itemType.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSettings(settingsItemType=" + this.itemType + ")";
    }
}
