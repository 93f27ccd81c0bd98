/*
 * List intent naming one non-null Site; two intents are equal when they hold the same Site
 * reference, and the hash is that Site's hash.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.Site;
import kotlin.jvm.internal.Intrinsics;

public final class SiteFilterToggle implements ListIntent {

    public final Site site;

    public SiteFilterToggle(Site site) {
        // Checked at construction, which lets hashCode and toString use site without null guards.
        Intrinsics.checkNotNullParameter(site, "site");
        this.site = site;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiteFilterToggle)) {
            return false;
        }
        SiteFilterToggle that = (SiteFilterToggle) other;
        return this.site == that.site;
    }

    @Override
    public final int hashCode() {
        return this.site.hashCode();
    }

    @Override
    public final String toString() {
        return "SiteFilterToggle(site=" + this.site + ")";
    }
}
