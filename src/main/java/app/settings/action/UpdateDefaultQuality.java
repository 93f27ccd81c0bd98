/*
 * A SettingsAction value carrying one QualityType; two UpdateDefaultQuality objects are equal
 * exactly when they hold the same QualityType reference, and hashCode delegates to that value so
 * equality and hashing agree.
 */
package app.settings.action;

import app.media.ParameterChecks;
import ru.bramemex.aniblast.domain.models.settings.QualityType;

public final class UpdateDefaultQuality implements SettingsAction {
    public final QualityType qualityType;

    public UpdateDefaultQuality(QualityType qualityType) {
        // The check runs before assignment; hashCode dereferences qualityType directly, so the
        // field must not be null.
        ParameterChecks.checkNotNullParameter(qualityType, "qualityType");
        this.qualityType = qualityType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDefaultQuality)) {
            return false;
        }
        return this.qualityType == ((UpdateDefaultQuality) obj).qualityType;
    }

    @Override
    public final int hashCode() {
        return this.qualityType.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateDefaultQuality(qualityType=" + this.qualityType + ")";
    }
}
