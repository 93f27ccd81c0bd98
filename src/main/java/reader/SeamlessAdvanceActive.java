package reader;

import java.util.ArrayList;
import java.util.List;

import app.media.Checks;

import app.text.StringBuilderUtils;

import collections.CollectionUtils;

import ru.bramemex.aniblast.domain.models.ChapterData;

/**
 * Reader state for a seamless move to another chapter. It holds the newly active chapter, the
 * reading position inside it and the URLs of dropped chapters. All three fields take part in
 * equals, hashCode and toString.
 */
public final class SeamlessAdvanceActive implements ContentViewState {
    public final ChapterData newActiveChapter;
    public final int newCurrentPositionInChapter;
    public final List droppedChapterUrls;

    /**
     * Only newActiveChapter is null-checked. The list reference is stored as given, so its
     * contents at the time of each call decide equals and hashCode. A null list makes hashCode
     * throw NullPointerException.
     */
    public SeamlessAdvanceActive(ChapterData newActiveChapter, int newCurrentPositionInChapter, ArrayList droppedChapterUrls) {
        Checks.checkParameter(newActiveChapter, "newActiveChapter");
        this.newActiveChapter = newActiveChapter;
        this.newCurrentPositionInChapter = newCurrentPositionInChapter;
        this.droppedChapterUrls = droppedChapterUrls;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeamlessAdvanceActive)) {
            return false;
        }
        SeamlessAdvanceActive o = (SeamlessAdvanceActive) other;
        if (!Checks.areEqual(this.newActiveChapter, o.newActiveChapter)) {
            return false;
        }
        if (this.newCurrentPositionInChapter != o.newCurrentPositionInChapter) {
            return false;
        }
        if (!Checks.areEqual(this.droppedChapterUrls, o.droppedChapterUrls)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // StringBuilderUtils.combineHash folds the position into the chapter hash times 31, and
        // the list's hash is then added. By the List contract, that list hash depends on the
        // elements and their order.
        return this.droppedChapterUrls.hashCode() + StringBuilderUtils.combineHash(this.newCurrentPositionInChapter, this.newActiveChapter.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeamlessAdvanceActive(newActiveChapter=");
        sb.append(this.newActiveChapter);
        sb.append(", newCurrentPositionInChapter=");
        sb.append(this.newCurrentPositionInChapter);
        sb.append(", droppedChapterUrls=");
        return CollectionUtils.appendList(sb, this.droppedChapterUrls, ")");
    }


}
