/*
 * A ListsManageStateUpdate with no fields, so its type alone carries the meaning and the shared
 * INSTANCE serves every use.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class BackClick implements ListsManageStateUpdate {
    public static final BackClick INSTANCE = new BackClick();

    @NotNull
    @Override
    public String toString() {
        return "BackClick";
    }

    @Override
    public int hashCode() {
        // A fixed constant, since equals treats all instances as equal.
        return -1952835438;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackClick)) return false;


        return true;
    }
}
