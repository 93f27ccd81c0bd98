/*
 * Player command carrying a page URL and its Site; the constructor passes both to i5.f_2.s.
 */
package app.player.actions;

import ru.bramemex.aniblast.domain.models.Site;

public final class OpenAnimePage implements PlayerCommand {

    public final String url;
    public final Site site;

    public OpenAnimePage(String url, Site site) {
        i5.f_2.s(url, "url");
        i5.f_2.s(site, "site");
        this.url = url;
        this.site = site;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenAnimePage)) return false;
        OpenAnimePage other = (OpenAnimePage) o;
        // The URL goes through i5.f_2.c, while the site is compared with ==.
        return i5.f_2.c(url, other.url) && site == other.site;
    }

    @Override
    public final int hashCode() {
        // Example: the URL's hash times 31 plus the site's hash, built from the same two fields
        // equals checks.
        return (url.hashCode() * 31) + site.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenAnimePage(url=" + url + ", site=" + site + ")";
    }
}
