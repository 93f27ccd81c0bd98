/*
 * A ListsManageStateUpdate carrying the TitleList the delete action targets; two DeleteClick
 * values are equal exactly when their lists are equal through ObjectChecks.areEqual, and the hash
 * is the list's own hash.
 */
package app.lists.manage;

import app.media.ObjectChecks;
import org.jetbrains.annotations.NotNull;
import ru.bramemex.aniblast.domain.models.TitleList;

public final class DeleteClick implements ListsManageStateUpdate {

    @NotNull
    public final TitleList list;
    @NotNull
    @Override
    public String toString() {
        return "DeleteClick(list=" + this.list + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = list.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteClick)) return false;

        if (!ObjectChecks.areEqual(list, ((DeleteClick) other).list)) return false;
        return true;
    }
    public DeleteClick(@NotNull TitleList list) {
        super();
        // The argument goes through checkNotNullParameter before being stored, and hashCode
        // dereferences list with no null guard of its own.
        ObjectChecks.checkNotNullParameter(list, "list");
        this.list = list;
    }
}
