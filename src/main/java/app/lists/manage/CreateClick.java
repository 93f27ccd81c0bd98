/*
 * A field-free ListsManageStateUpdate; the reusable INSTANCE is equal to every other CreateClick
 * because equals checks only the type.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class CreateClick implements ListsManageStateUpdate {
    public static final CreateClick INSTANCE = new CreateClick();

    @NotNull
    @Override
    public String toString() {
        return "CreateClick";
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with type-only equality.
        return 117741917;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateClick)) return false;


        return true;
    }
}
