/*
 * Event delivering a list of title strings; null is rejected on creation, and equality and hash
 * follow the list's own contents.
 */
package app.favorites3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SourceTitlesLoaded implements FavoriteFiltersEvent {
    public final List<String> titles;

    public SourceTitlesLoaded(List<String> titles) {
        Intrinsics.checkNotNullParameter(titles, "titles");
        // The list is kept as given, so if the caller later changes it, the change shows through
        // this event.
        this.titles = titles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceTitlesLoaded)) {
            return false;
        }
        SourceTitlesLoaded that = (SourceTitlesLoaded) other;
        return Intrinsics.areEqual(this.titles, that.titles);
    }

    @Override
    public int hashCode() {
        return this.titles.hashCode();
    }

    @Override
    public String toString() {
        return "SourceTitlesLoaded(titles=" + this.titles + ")";
    }
}
