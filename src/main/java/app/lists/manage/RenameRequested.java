/*
 * A ListsManageEvent carrying the TitleList to rename, distinct from RenameClick, which is a
 * ListsManageStateUpdate; two instances are equal when their lists are equal.
 */
package app.lists.manage;

import app.media.ObjectChecks;
import org.jetbrains.annotations.NotNull;
import ru.bramemex.aniblast.domain.models.TitleList;

public final class RenameRequested implements ListsManageEvent {

    @NotNull
    public final TitleList list;
    @NotNull
    @Override
    public String toString() {
        return "RenameRequested(list=" + this.list + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = list.hashCode();
        // The single-field hash is the list's hash, unchanged.
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RenameRequested)) return false;

        if (!ObjectChecks.areEqual(list, ((RenameRequested) other).list)) return false;
        return true;
    }
    public RenameRequested(@NotNull TitleList list) {
        super();
        // Checked first, as hashCode and toString dereference list.
        ObjectChecks.checkNotNullParameter(list, "list");
        this.list = list;
    }
}
