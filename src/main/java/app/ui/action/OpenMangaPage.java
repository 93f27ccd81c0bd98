/*
 * View effect for opening a manga page: a URL together with the Site it belongs to. Both values
 * are required.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.Site;

public final class OpenMangaPage implements ViewEffect {
    public final String url;
    public final Site site;

    public OpenMangaPage(String url, Site site) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(site, "site");
        this.url = url;
        this.site = site;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMangaPage)) {
            return false;
        }
        OpenMangaPage that = (OpenMangaPage) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        // site is compared by identity, not with equals.
        if (this.site != that.site) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // url is weighted by 31 before the site hash is added. For example, url "a" (hash 97)
        // gives 3007 plus the site's hash.
        return this.site.hashCode() + this.url.hashCode() * 31;
    }

    public final String toString() {
        return "OpenMangaPage(url=" + this.url + ", site=" + this.site + ')';
    }
}
