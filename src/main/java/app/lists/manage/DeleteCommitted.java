/*
 * A field-free ListsManageEvent; INSTANCE is reusable because equals compares only the type and
 * hashCode returns one fixed value.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class DeleteCommitted implements ListsManageEvent {
    public static final DeleteCommitted INSTANCE = new DeleteCommitted();

    @NotNull
    @Override
    public String toString() {
        return "DeleteCommitted";
    }

    @Override
    public int hashCode() {
        return 1752499999;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any DeleteCommitted instance matches, since there are no fields to compare.
        if (!(other instanceof DeleteCommitted)) return false;


        return true;
    }
}
