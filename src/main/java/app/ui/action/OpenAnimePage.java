/*
 * View effect carrying a page url and its site; the constructor requires both, and both take part
 * in equality, hash and toString.
 */
package app.ui.action;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.Site;

public final class OpenAnimePage implements ViewEffect {
    public final String pageUrl;
    public final Site site;

    public OpenAnimePage(String str, Site site2) {
        f_2.s(str, "url");
        f_2.s(site2, "site");
        this.pageUrl = str;
        this.site = site2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAnimePage)) {
            return false;
        }
        OpenAnimePage openAnimePage = (OpenAnimePage) obj;
        if (!f_2.c(this.pageUrl, openAnimePage.pageUrl)) {
            return false;
        }
        return this.site == openAnimePage.site;
    }

    public final int hashCode() {
        // Hash is 31 × the url's hash plus the site's hash, matching the field order in equals.
        return this.site.hashCode() + (this.pageUrl.hashCode() * 31);
    }

    public final String toString() {
        return "OpenAnimePage(url=" + this.pageUrl + ", site=" + this.site + ")";
    }
}
