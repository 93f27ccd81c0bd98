/*
 * Action carrying a freshly loaded PagingData of chapters; equality, hash and text all delegate to
 * that paging object.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingData;

public final class ContentLoadedAction implements Action {

    public final PagingData chapters;

    public ContentLoadedAction(PagingData chapters) {
        // A null paging object throws a NullPointerException here, so hashCode can call it
        // directly without a null check.
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        this.chapters = chapters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentLoadedAction)) return false;
        if (!Intrinsics.areEqual(this.chapters, ((ContentLoadedAction) other).chapters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.chapters.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContentLoaded(");
        builder.append("chapters=");
        builder.append(this.chapters);
        builder.append(")");
        return builder.toString();
    }
}
