/*
 * A ListsManageEvent carrying the loaded lists together with a count map keyed by Long; both pass
 * through checkNotNullParameter and both take part in equals and hashCode, so two events match
 * only when the lists and the maps are equal.
 */
package app.lists.manage;

import app.media.ObjectChecks;
import org.jetbrains.annotations.NotNull;
import ru.bramemex.aniblast.domain.models.TitleList;

import java.util.List;
import java.util.Map;

public final class ListsLoaded implements ListsManageEvent {

    @NotNull
    public final List<TitleList> lists;

    /**
     * Integer values keyed by Long; the constructor stores the map reference it is given.
     */
    @NotNull
    public final Map<Long, Integer> counts;
    @NotNull
    @Override
    public String toString() {
        return "ListsLoaded(lists=" + this.lists + ", counts=" + this.counts + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = lists.hashCode();
        // The lists hash comes first, then 31 times that plus the map hash, so field order affects
        // the result.
        result = 31 * result + counts.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListsLoaded)) return false;

        if (!ObjectChecks.areEqual(lists, ((ListsLoaded) other).lists)) return false;
        if (!ObjectChecks.areEqual(counts, ((ListsLoaded) other).counts)) return false;
        return true;
    }
    public ListsLoaded(@NotNull List<TitleList> lists,@NotNull Map<Long, Integer> counts) {
        super();
        ObjectChecks.checkNotNullParameter(lists, "lists");
        ObjectChecks.checkNotNullParameter(counts, "counts");
        this.lists = lists;
        this.counts = counts;
    }
}
