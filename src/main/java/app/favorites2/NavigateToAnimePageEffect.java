/*
 * SideEffect carrying a url and a Site. Both go through f_2.s, and equals compares url with f_2.c
 * and site by reference.
 */
package app.favorites2;

import app.media.f_2;
import ru.bramemex.aniblast.domain.models.Site;

public final class NavigateToAnimePageEffect implements SideEffect {
    public final String url;
    public final Site site;

    public NavigateToAnimePageEffect(String url, Site site) {
        f_2.s(url, "url");
        f_2.s(site, "site");
        this.url = url;
        this.site = site;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToAnimePageEffect)) return false;
        NavigateToAnimePageEffect other = (NavigateToAnimePageEffect) o;

        if (!f_2.c(url, other.url)) return false;

        // Reaching here means the urls matched, so site alone decides the result.
        return site == other.site;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the url hash plus the site hash; for example, url hash 2 and site
        // hash 5 give 67.
        int result = url.hashCode();
        result = 31 * result + site.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "NavigateToAnimePage(" +
                "url=" +
                url +
                ", " +
                "site=" +
                site +
                ")";
    }
}
