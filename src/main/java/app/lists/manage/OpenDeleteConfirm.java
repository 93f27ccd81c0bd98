/*
 * A ListsManageOneTimeEvent carrying only the name of a list, not the list itself; two instances
 * are equal when their names are equal through ObjectChecks.areEqual.
 */
package app.lists.manage;

import app.media.ObjectChecks;
import org.jetbrains.annotations.NotNull;

public final class OpenDeleteConfirm implements ListsManageOneTimeEvent {

    @NotNull
    public final String listName;
    @NotNull
    @Override
    public String toString() {
        return "OpenDeleteConfirm(listName=" + this.listName + ")";
    }

    @Override
    public int hashCode() {
        int result;
        // String.hashCode depends on content, so equal names give equal hashes.
        result = listName.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenDeleteConfirm)) return false;

        if (!ObjectChecks.areEqual(listName, ((OpenDeleteConfirm) other).listName)) return false;
        return true;
    }
    public OpenDeleteConfirm(@NotNull String listName) {
        super();
        // listName goes through checkNotNullParameter first, since hashCode dereferences it.
        ObjectChecks.checkNotNullParameter(listName, "listName");
        this.listName = listName;
    }
}
