/*
 * A field-free ListsManageStateUpdate; equals compares only the type and hashCode is one constant,
 * so the shared INSTANCE equals any ReorderCommit.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class ReorderCommit implements ListsManageStateUpdate {
    public static final ReorderCommit INSTANCE = new ReorderCommit();

    @NotNull
    @Override
    public String toString() {
        return "ReorderCommit";
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with that equality.
        return 605789507;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReorderCommit)) return false;


        return true;
    }
}
