/*
 * A SettingsAction value carrying one ThemeType; it is a separate type from the ApplyTheme effect,
 * and two UpdateTheme objects are equal exactly when they hold the same ThemeType reference.
 */
package app.settings.action;

import app.media.ParameterChecks;
import ru.bramemex.aniblast.domain.models.settings.ThemeType;

public final class UpdateTheme implements SettingsAction {
    public final ThemeType themeType;

    public UpdateTheme(ThemeType themeType) {
        // The check runs before assignment; hashCode dereferences themeType directly, so the field
        // must not be null.
        ParameterChecks.checkNotNullParameter(themeType, "themeType");
        this.themeType = themeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTheme)) {
            return false;
        }
        return this.themeType == ((UpdateTheme) obj).themeType;
    }

    @Override
    public final int hashCode() {
        return this.themeType.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateTheme(themeType=" + this.themeType + ")";
    }
}
