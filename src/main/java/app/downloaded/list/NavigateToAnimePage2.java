/*
 * One-time event holding a non-null url and Site; it equals another only when the urls are equal
 * as strings and both hold the same Site reference.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.Site;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToAnimePage2 implements DownloadedListOneTimeEvent {

    public final String url;
    public final Site site;

    public NavigateToAnimePage2(String url, Site site) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Both arguments are checked up front, so the value methods below can read the fields
        // without null guards.
        Intrinsics.checkNotNullParameter(site, "site");
        this.url = url;
        this.site = site;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToAnimePage2)) {
            return false;
        }
        NavigateToAnimePage2 that = (NavigateToAnimePage2) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return this.site == that.site;
    }

    @Override
    public final int hashCode() {
        // The hash is the url hash times 31 plus the site hash; toString prints under the name
        // NavigateToAnimePage.
        return this.site.hashCode() + this.url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "NavigateToAnimePage(url=" + this.url + ", site=" + this.site + ")";
    }
}
