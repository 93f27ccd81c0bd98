/*
 * Lists the tracked sites, each mapped to the domain Site value that getSite returns.
 */
package app.history;

import app.extensions.CommonExtensions;

import kotlin.enums.EnumEntries;

import ru.bramemex.aniblast.domain.models.Site;

public enum TrackedSite {
    SHIKIMORI(Site.SHIKIMORI),
    BRABEDOR(Site.ANIME_GO),
    MANGA_LIB(Site.MANGA_LIB),
    MANGA_POISK(Site.MANGA_POISK),
    MANGA_BUFF(Site.MANGA_BUFF);

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries ENTRIES = CommonExtensions.enumEntries(values());

    private final Site site;

    TrackedSite(Site site) {
        this.site = site;
    }

    public final Site getSite() {
        return this.site;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
