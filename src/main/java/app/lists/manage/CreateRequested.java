/*
 * A field-free ListsManageEvent whose identity is its type, so the shared INSTANCE stands for
 * every occurrence.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class CreateRequested implements ListsManageEvent {
    public static final CreateRequested INSTANCE = new CreateRequested();

    @NotNull
    @Override
    public String toString() {
        return "CreateRequested";
    }

    @Override
    public int hashCode() {
        return 1690220256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any other CreateRequested, even one built with the default constructor, compares equal.
        if (!(other instanceof CreateRequested)) return false;


        return true;
    }
}
