/*
 * One-time event holding a non-null url and Site; two events are equal only when the urls are
 * equal as strings and the Site is the same reference.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.Site;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToMangaPage2 implements DownloadedListOneTimeEvent {

    public final String url;
    public final Site site;

    public NavigateToMangaPage2(String url, Site site) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Both arguments are rejected if null, so the value methods below can read the fields
        // unguarded.
        Intrinsics.checkNotNullParameter(site, "site");
        this.url = url;
        this.site = site;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToMangaPage2)) {
            return false;
        }
        NavigateToMangaPage2 that = (NavigateToMangaPage2) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return this.site == that.site;
    }

    @Override
    public final int hashCode() {
        // The hash is the url hash times 31 plus the site hash; toString prints under the name
        // NavigateToMangaPage.
        return this.site.hashCode() + this.url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "NavigateToMangaPage(url=" + this.url + ", site=" + this.site + ")";
    }
}
