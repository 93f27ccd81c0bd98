/*
 * Action holding one MangaChapter. Equality, hashing and the text form all defer to that chapter
 * object.
 */
package app.list.event;

import app.media.ObjectChecks;
import ru.bramemex.aniblast.domain.models.MangaChapter;

public final class UnreadMangaChapterClick implements ClickAction {
    public final MangaChapter manga;

    public UnreadMangaChapterClick(MangaChapter manga) {
        // The chapter is validated before storing, because hashCode dereferences manga directly.
        ObjectChecks.checkParameterNotNull(manga, "manga");
        this.manga = manga;
    }

    public final String toString() {
        return "UnreadMangaChapterClick(manga=" + this.manga + ")";
    }

    public final int hashCode() {
        return this.manga.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadMangaChapterClick) || !ObjectChecks.areEqual(this.manga, ((UnreadMangaChapterClick) obj).manga)) {
            return false;
        }
        return true;
    }
}
