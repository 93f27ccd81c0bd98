/*
 * Pairs a manga URL with its Site as a PlayerEvent; the URL is compared through i5.f_2.c and the
 * site by reference with ==.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.Site;

public final class OpenMangaTitle implements PlayerEvent {
    public final Site site;
    public final String url;

    public OpenMangaTitle(String url, Site site) {
        i5.f_2.s(url, "url");
        i5.f_2.s(site, "site");
        this.url = url;
        this.site = site;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenMangaTitle) && i5.f_2.c(this.url, ((OpenMangaTitle) obj).url) && this.site == ((OpenMangaTitle) obj).site);
    }

    /**
     * Returns url.hashCode() times 31 plus site.hashCode(), following the field order used by
     * equals and toString.
     */
    @Override
    public final int hashCode() {
        return this.site.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as OpenMangaTitle(url=a, site=...) with the site's own toString
        // output.
        return "OpenMangaTitle(url=" + this.url + ", site=" + this.site + ")";
    }
}
