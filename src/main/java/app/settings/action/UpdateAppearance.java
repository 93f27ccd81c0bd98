/*
 * Settings action carrying one AppearanceType. equals compares the stored value with ==, and the
 * hash is that value's own hash code, so equal actions always hash alike.
 */
package app.settings.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public final class UpdateAppearance implements SettingsAction {
    public final AppearanceType appearanceType;

    public UpdateAppearance(AppearanceType appearanceType) {
        // Throws on null before assignment, so hashCode and toString never see a null field.
        Intrinsics.checkNotNullParameter(appearanceType, "appearanceType");
        this.appearanceType = appearanceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateAppearance) && this.appearanceType == ((UpdateAppearance) obj).appearanceType;
    }

    @Override
    public final int hashCode() {
        return this.appearanceType.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateAppearance(appearanceType=" + this.appearanceType + ")";
    }
}
