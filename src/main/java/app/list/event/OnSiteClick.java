/*
 * Click on a Site. Events are equal when both hold the same Site reference, and the hash is the
 * site's hash.
 */
package app.list.event;

import ru.bramemex.aniblast.domain.models.Site;

public final class OnSiteClick implements ClickAction {
    public final Site site;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnSiteClick)) {
            return false;
        }
        // Sites are compared by reference with ==, not with equals, the same way TitleListState
        // compares its site field.
        return this.site == ((OnSiteClick) object).site;
    }

    @Override
    public final int hashCode() {
        return this.site.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSiteClick(site=" + this.site + ")";
    }

    public OnSiteClick(Site site2) {
        this.site = site2;
    }
}
