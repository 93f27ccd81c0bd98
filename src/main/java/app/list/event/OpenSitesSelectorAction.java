/*
 * A ListUpdate that carries a Site; equality compares the Site references with ==, and the hash
 * comes from the Site's own hashCode.
 */
package app.list.event;

import ru.bramemex.aniblast.domain.models.Site;

public final class OpenSitesSelectorAction implements ListUpdate {

    public final Site site;

    public OpenSitesSelectorAction(Site site) {
        this.site = site;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenSitesSelectorAction)) {
                return false;
            } else {
                OpenSitesSelectorAction other = ((OpenSitesSelectorAction)obj);
                // An identity check rather than equals, so two actions match only when they hold
                // the very same Site object.
                return this.site == other.site;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.site.hashCode();
    }

    @Override
    public final String toString() {
        // The label calls this field currentSite.
        return "OpenSitesSelector(currentSite=" + this.site + ")";
    }
}
