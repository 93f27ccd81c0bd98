/*
 * Serializable pairing of a MangaInfo with one ChapterData, stamped with an update time. The
 * constructor requires both objects. equals and hashCode use all three fields, starting with
 * updatedTime.
 */
package pelvedex;

import java.io.Serializable;

import runtime.Checks;

import ru.bramemex.aniblast.domain.models.ChapterData;
import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class MangaChapterEntity implements Serializable {

    public final MangaInfo mangaInfo;

    public final ChapterData chapterData;

    /**
     * Time stamp that takes part in equality, so the same manga and chapter saved at two different
     * times are unequal.
     */
    public final long updatedTime;

    public MangaChapterEntity(long updatedTime, MangaInfo mangaInfo, ChapterData chapterData) {
        Checks.checkNotNullParameter(mangaInfo, "mangaInfo");
        Checks.checkNotNullParameter(chapterData, "chapterData");
        this.updatedTime = updatedTime;
        this.mangaInfo = mangaInfo;
        this.chapterData = chapterData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MangaChapterEntity)) {
            return false;
        }
        MangaChapterEntity that = (MangaChapterEntity) other;
        // updatedTime is checked first as a cheap primitive test, then the two objects are
        // compared through Checks.areEqual.
        if (this.updatedTime != that.updatedTime) {
            return false;
        }
        if (!Checks.areEqual(this.mangaInfo, that.mangaInfo)) {
            return false;
        }
        if (!Checks.areEqual(this.chapterData, that.chapterData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds updatedTime, mangaInfo and chapterData with multiplier 31. Both objects are
        // dereferenced directly, which relies on the constructor having required them.
        int result = Long.hashCode(this.updatedTime);
        return (((result * 31) + this.mangaInfo.hashCode()) * 31) + this.chapterData.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("MangaChapterEntity(updatedTime=").append(this.updatedTime).append(", mangaInfo=").append(this.mangaInfo).append(", chapterData=").append(this.chapterData).append(")").toString();
    }
}
