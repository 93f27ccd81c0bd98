package reader;

import app.media.Checks;

import ru.bramemex.aniblast.domain.models.ChapterData;

/**
 * Reader state holding loaded chapter data, compared and hashed by that data alone. Unlike
 * NextChapterAppended, it accepts its value without a null check.
 */
public final class ContentLoaded implements ContentViewState {
    public final ChapterData chapterData;

    public ContentLoaded(ChapterData chapterData) {
        // chapterData is stored unchecked; if it is null, hashCode throws NullPointerException.
        this.chapterData = chapterData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentLoaded)) {
            return false;
        }
        ContentLoaded o = (ContentLoaded) other;
        if (!Checks.areEqual(this.chapterData, o.chapterData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.chapterData.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentLoaded(data=" + this.chapterData + ")";
    }

}
