/*
 * A SettingsEffect value carrying one ThemeType; two ApplyTheme objects are equal exactly when
 * they hold the same ThemeType reference, and hashCode delegates to that theme so the two agree.
 */
package app.settings.action;

import app.media.ParameterChecks;
import ru.bramemex.aniblast.domain.models.settings.ThemeType;

public final class ApplyTheme implements SettingsEffect {
    public final ThemeType themeType;

    public ApplyTheme(ThemeType themeType) {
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
        if (!(obj instanceof ApplyTheme)) {
            return false;
        }
        return this.themeType == ((ApplyTheme) obj).themeType;
    }

    @Override
    public final int hashCode() {
        return this.themeType.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyTheme(themeType=" + this.themeType + ")";
    }
}
