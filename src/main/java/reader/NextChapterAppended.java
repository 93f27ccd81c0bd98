package reader;

import app.media.Checks;

import ru.bramemex.aniblast.domain.models.ChapterData;

/**
 * Reader state carrying one ChapterData, compared and hashed by it alone. Unlike ContentLoaded, it
 * rejects null at construction.
 */
public final class NextChapterAppended implements ContentViewState {
    public final ChapterData data;

    public NextChapterAppended(ChapterData data) {
        // Because null data is refused here, hashCode can call data.hashCode() unguarded.
        Checks.checkParameter(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextChapterAppended)) {
            return false;
        }
        NextChapterAppended o = (NextChapterAppended) other;
        if (!Checks.areEqual(this.data, o.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NextChapterAppended(data=" + this.data + ")";
    }

}
