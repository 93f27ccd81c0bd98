/*
 * A ListsManageEvent with no fields; any BackRequested equals any other, so INSTANCE can be reused
 * instead of creating new objects.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class BackRequested implements ListsManageEvent {
    public static final BackRequested INSTANCE = new BackRequested();

    @NotNull
    @Override
    public String toString() {
        return "BackRequested";
    }

    @Override
    public int hashCode() {
        return -1704298795;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type alone, matching the constant hashCode.
        if (!(other instanceof BackRequested)) return false;


        return true;
    }
}
