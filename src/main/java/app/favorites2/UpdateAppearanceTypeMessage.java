/*
 * Message carrying a new AppearanceType. Equals compares it by reference and hashCode returns its
 * hash, so the message hashes exactly like the value it wraps.
 */
package app.favorites2;

import app.media.f_2;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public final class UpdateAppearanceTypeMessage implements FavoritesMessage {
    public final AppearanceType appearanceType;

    public UpdateAppearanceTypeMessage(AppearanceType appearanceType) {
        f_2.s(appearanceType, "appearanceType");
        this.appearanceType = appearanceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateAppearanceTypeMessage)) return false;
        UpdateAppearanceTypeMessage other = (UpdateAppearanceTypeMessage) o;

        // There is no f_2.c here; one reference check on appearanceType decides equality.
        return appearanceType == other.appearanceType;
    }

    @Override
    public final int hashCode() {
        return appearanceType.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateAppearanceType(" +
                "appearanceType=" +
                appearanceType +
                ")";
    }
}
