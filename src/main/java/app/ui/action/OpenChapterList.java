/*
 * View effect carrying one manga info; equality, hash and text form all come from that one field,
 * so effects for equal infos are equal.
 */
package app.ui.action;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class OpenChapterList implements ViewEffect {
    public final MangaInfo mangaInfo;

    public OpenChapterList(MangaInfo mangaInfo2) {
        f_2.s(mangaInfo2, "mangaInfo");
        this.mangaInfo = mangaInfo2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenChapterList)) {
            return false;
        }
        return f_2.c(this.mangaInfo, ((OpenChapterList) obj).mangaInfo);
    }

    public final int hashCode() {
        return this.mangaInfo.hashCode();
    }

    public final String toString() {
        return "OpenChapterList(mangaInfo=" + this.mangaInfo + ")";
    }
}
