/*
 * A ListsManageEvent carrying a move from one position to another; equality and hashing cover both
 * ints, so two moves match only when both positions do.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class ItemMoved implements ListsManageEvent {
    public final int fromPosition;
    public final int toPosition;
    @NotNull
    @Override
    public String toString() {
        return "ItemMoved(fromPosition=" + this.fromPosition + ", " +
                "toPosition=" + this.toPosition + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(fromPosition);
        // Integer.hashCode returns the int itself, so fromPosition 2 and toPosition 5 give 31 * 2
        // + 5 = 67.
        result = 31 * result + Integer.hashCode(toPosition);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemMoved)) return false;

        if (fromPosition != ((ItemMoved) other).fromPosition) return false;
        if (toPosition != ((ItemMoved) other).toPosition) return false;
        return true;
    }
    /**
     * Positions are stored as given, with no range or sign check.
     */
    public ItemMoved(int fromPosition, int toPosition) {
        super();
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
