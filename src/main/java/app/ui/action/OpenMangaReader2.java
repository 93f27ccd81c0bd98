/*
 * Pairs a manga URL with its MangaInfo as a PlayerEvent, and both fields take part in equals,
 * hashCode and toString.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class OpenMangaReader2 implements PlayerEvent {
    public final MangaInfo mangaInfo;
    public final String url;

    public OpenMangaReader2(String url, MangaInfo mangaInfo) {
        i5.f_2.s(url, "url");
        this.url = url;
        this.mangaInfo = mangaInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenMangaReader2) && i5.f_2.c(this.url, ((OpenMangaReader2) obj).url) && i5.f_2.c(this.mangaInfo, ((OpenMangaReader2) obj).mangaInfo));
    }

    /**
     * Weights the URL hash by 31 before adding the info hash; for url "a" (hash 97) that gives
     * 3007 plus mangaInfo.hashCode().
     */
    @Override
    public final int hashCode() {
        return this.mangaInfo.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Lists the URL first and then the info, in the same order as the constructor parameters.
        return "OpenMangaReader(url=" + this.url + ", mangaInfo=" + this.mangaInfo + ")";
    }
}
