/*
 * Value pairing a chapter URL with its manga info; equality, hash and text use both fields.
 */
package app.monetization;

import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class PrefetchTarget {
    public final String chapterUrl;
    public final MangaInfo mangaInfo;

    /**
     * The URL comes first in the arguments. hashCode dereferences both fields, so neither may be
     * null.
     */
    public PrefetchTarget(String str, MangaInfo mangaInfo) {
        this.mangaInfo = mangaInfo;
        this.chapterUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchTarget)) {
            return false;
        }
        PrefetchTarget prefetchTarget = (PrefetchTarget) obj;
        return i5.f_2.c(this.mangaInfo, prefetchTarget.mangaInfo) && i5.f_2.c(this.chapterUrl, prefetchTarget.chapterUrl);
    }

    public final int hashCode() {
        // With a manga hash of h and a URL hash of u, the result is h*31 + u.
        return this.chapterUrl.hashCode() + (this.mangaInfo.hashCode() * 31);
    }

    public final String toString() {
        return "PrefetchTarget(mangaInfo=" + this.mangaInfo + ", chapterUrl=" + this.chapterUrl + ")";
    }
}
