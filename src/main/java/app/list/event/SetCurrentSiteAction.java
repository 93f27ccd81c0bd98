/*
 * A ListUpdate that pairs a Site with the isRandomVisible flag. Two actions are equal when both
 * the Site reference and the flag match, and the hash combines both fields.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.Site;

public final class SetCurrentSiteAction implements ListUpdate {
    public final Site site;
    public final boolean isRandomVisible;

    public SetCurrentSiteAction(Site site, boolean isRandomVisible) {
        // Only site is null-checked; the boolean cannot be null.
        Intrinsics.checkNotNullParameter(site, "site");
        this.site = site;
        this.isRandomVisible = isRandomVisible;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            // The labeled block assigns result once: a full match breaks out with true, and every
            // other path falls through to false.
            compare:
            {
                if (other instanceof SetCurrentSiteAction) {
                    SetCurrentSiteAction that = (SetCurrentSiteAction) other;
                    // The Site is compared by identity (==), not by equals.
                    if (this.site == that.site && this.isRandomVisible == that.isRandomVisible) {
                        result = true;
                        break compare;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The Site hash times 31, plus 1231 for true or 1237 for false; for example, a site
        // hashing to 2 with the flag set gives 62+1231 = 1293.
        return this.site.hashCode() * 31 + Boolean.hashCode(this.isRandomVisible);
    }

    @Override
    public final String toString() {
        return "SetCurrentSite(site=" + this.site + ", isRandomVisible=" + this.isRandomVisible + ")";
    }
}
