/*
 * A field-free ListsManageStateUpdate whose instances are all equal and share one hash, so the
 * single INSTANCE can be passed wherever one is needed.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class DeleteConfirmed implements ListsManageStateUpdate {
    public static final DeleteConfirmed INSTANCE = new DeleteConfirmed();

    @NotNull
    @Override
    public String toString() {
        return "DeleteConfirmed";
    }

    @Override
    public int hashCode() {
        return 561845477;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // No fields remain to compare after the type test.
        if (!(other instanceof DeleteConfirmed)) return false;


        return true;
    }
}
