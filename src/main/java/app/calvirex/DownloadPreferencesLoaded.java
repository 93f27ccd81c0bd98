/*
 * Immutable GartaLinEvent that carries a loaded DownloadPreferences object, which may be null. The
 * constructor does not check it, and hashCode maps null to 0.
 */
package app.calvirex;

import ru.bramemex.aniblast.domain.models.DownloadPreferences;
import app.media.Checks;

public final class DownloadPreferencesLoaded implements GartaLinEvent {

    public final DownloadPreferences prefs;

    public DownloadPreferencesLoaded(DownloadPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadPreferencesLoaded)) {
            return false;
        }
        // Equality is delegated to Checks.areEqual on the two prefs references.
        return Checks.areEqual(this.prefs, ((DownloadPreferencesLoaded) obj).prefs);
    }

    @Override
    public final int hashCode() {
        return this.prefs == null ? 0 : this.prefs.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadPreferencesLoaded(prefs=" + this.prefs + ")";
    }
}
