/*
 * FetchUpdater carrying the ChapterData of a successful fetch. equals compares only the chapter
 * field, and the hash is the chapter's own hash.
 */
package app.monetization;

import ru.bramemex.aniblast.domain.models.ChapterData;

public final class Success implements FetchUpdater {
    public final ChapterData chapter;

    /**
     * hashCode dereferences chapter, so a Success needs a non-null chapter.
     */
    public Success(ChapterData chapterData) {
        i5.f_2.s(chapterData, "chapter");
        this.chapter = chapterData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!i5.f_2.c(this.chapter, success.chapter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.chapter.hashCode();
    }

    public final String toString() {
        return "Success(chapter=" + this.chapter + ")";
    }
}
