/*
 * UI event wrapping the Chapter whose cancel control was clicked; it is a value object whose
 * equality, hash and text all delegate to that chapter.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.Chapter;

public final class CancelDownloadClickEvent implements UiEvent {

    public final Chapter chapter;

    public CancelDownloadClickEvent(Chapter chapter) {
        // A null chapter fails here with a NullPointerException, which is why hashCode can call
        // the chapter without a null check.
        Intrinsics.checkNotNullParameter(chapter, "chapter");
        this.chapter = chapter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelDownloadClickEvent)) return false;
        if (!Intrinsics.areEqual(this.chapter, ((CancelDownloadClickEvent) other).chapter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.chapter.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CancelDownloadClick(");
        builder.append("chapter=");
        builder.append(this.chapter);
        builder.append(")");
        return builder.toString();
    }
}
