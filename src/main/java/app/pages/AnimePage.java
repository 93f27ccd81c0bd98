/*
 * Page value naming one anime by its url on a site under a root tab. Two pages are equal when the
 * urls match by value and they hold the same site and rootPage instances.
 */
package app.pages;

import app.runtime.Checks;

import ru.bramemex.aniblast.domain.models.Site;

public final class AnimePage implements Page {
    public final RootPage rootPage;
    public final Site site;
    public final String url;

    public AnimePage(String str, Site site, RootPage rootPage) {
        Checks.checkNotNullParameter(str, "url");
        Checks.checkNotNullParameter(site, "site");
        Checks.checkNotNullParameter(rootPage, "rootPage");
        this.url = str;
        this.site = site;
        this.rootPage = rootPage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimePage)) {
            return false;
        }
        AnimePage animePage = (AnimePage) obj;
        return Checks.areEqual(this.url, animePage.url) && this.site == animePage.site && this.rootPage == animePage.rootPage;
    }

    public int hashCode() {
        // The hash is computed as ((url*31 + site)*31 + rootPage), built from the same three
        // fields that equals compares.
        return this.rootPage.hashCode() + ((this.site.hashCode() + (this.url.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "AnimePage(url=" + this.url + ", site=" + this.site + ", rootPage=" + this.rootPage + ')';
    }
}
