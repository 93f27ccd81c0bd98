/*
 * UI event wrapping the Chapter whose read control was clicked; the constructor rejects null, and
 * equality, hash and text all delegate to that chapter.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.Chapter;

public final class ReadClickEvent implements UiEvent {

    public final Chapter chapter;

    public ReadClickEvent(Chapter chapter) {
        Intrinsics.checkNotNullParameter(chapter, "chapter");
        this.chapter = chapter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadClickEvent)) return false;
        if (!Intrinsics.areEqual(this.chapter, ((ReadClickEvent) other).chapter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.chapter.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ReadClick(");
        builder.append("chapter=");
        builder.append(this.chapter);
        builder.append(")");
        return builder.toString();
    }
}
