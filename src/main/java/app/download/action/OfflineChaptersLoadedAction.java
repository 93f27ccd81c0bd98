/*
 * Action carrying a non-null List of chapters, which the constructor checks; equality and hash
 * follow the List contract, so two actions whose lists hold equal elements in the same order are
 * equal, and the text embeds the list's own toString.
 */
package app.download.action;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineChaptersLoadedAction implements Action {

    public final List chapters;

    public OfflineChaptersLoadedAction(List chapters) {
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        this.chapters = chapters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfflineChaptersLoadedAction)) return false;
        if (!Intrinsics.areEqual(this.chapters, ((OfflineChaptersLoadedAction) other).chapters)) {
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
        StringBuilder builder = new StringBuilder("OfflineChaptersLoaded(");
        builder.append("chapters=").append(this.chapters).append(")");
        return builder.toString();
    }
}
