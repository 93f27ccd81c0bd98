/*
 * SideEffect carrying an AppearanceType, compared by reference and hashed as that value itself. An
 * UpdateAppearanceTypeMessage with the same value still never equals it, since each equals checks
 * for its own class.
 */
package app.favorites2;

import app.media.f_2;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public final class UpdateLayoutEffect implements SideEffect {

    public final AppearanceType appearanceType;

    public UpdateLayoutEffect(AppearanceType appearanceType) {
        f_2.s(appearanceType, "appearanceType");
        this.appearanceType = appearanceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateLayoutEffect)) return false;
        UpdateLayoutEffect other = (UpdateLayoutEffect) o;

        return appearanceType == other.appearanceType;
    }

    @Override
    public final int hashCode() {
        return appearanceType.hashCode();
    }

    @Override
    public final String toString() {
        // Labelled UpdateLayoutManager rather than the class name, so logs show that label.
        return "UpdateLayoutManager(appearanceType=" + appearanceType + ")";
    }
}
