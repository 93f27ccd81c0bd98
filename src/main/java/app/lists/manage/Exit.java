/*
 * A field-free ListsManageOneTimeEvent; equals matches any Exit by type, so INSTANCE can represent
 * every one.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class Exit implements ListsManageOneTimeEvent {
    public static final Exit INSTANCE = new Exit();

    @NotNull
    @Override
    public String toString() {
        return "Exit";
    }

    @Override
    public int hashCode() {
        // Fixed hash, matching type-only equality.
        return 1520152156;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Exit)) return false;


        return true;
    }
}
