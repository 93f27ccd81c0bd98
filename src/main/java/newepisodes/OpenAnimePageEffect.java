package newepisodes;

import app.media.Checks;
import ru.bramemex.aniblast.domain.models.Site;

/**
 * Navigation effect that opens a page address on a given Site; both fields take part in equality
 * and hash.
 */
public final class OpenAnimePageEffect implements NavigationEffect {
    public final Site site;
    public final String url;

    /**
     * The parameters come in the order url then site, and each goes through Checks.checkParameter
     * before it is stored.
     */
    public OpenAnimePageEffect(String url, Site site) {
        Checks.checkParameter(url, "url");
        Checks.checkParameter(site, "site");
        this.url = url;
        this.site = site;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAnimePageEffect)) {
            return false;
        }
        OpenAnimePageEffect openAnimePageEffect = (OpenAnimePageEffect) obj;
        // url is compared by value through Checks.areEqual, but site is compared by reference with
        // !=.
        if (!Checks.areEqual(this.url, openAnimePageEffect.url) || this.site != openAnimePageEffect.site) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combined as site hash plus 31 times url hash, e.g. site hash 5 and url hash 2 give 67.
        return this.site.hashCode() + (this.url.hashCode() * 31);
    }

    public String toString() {
        return "OpenAnimePage(url=" + this.url + ", site=" + this.site + ")";
    }
}
