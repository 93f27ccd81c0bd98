/*
 * A ListsManageStateUpdate holding a move from fromPosition to toPosition; it has the same two-int
 * shape as ItemMoved but is a separate type, and equals rejects anything that is not a MoveItem.
 */
package app.lists.manage;

import org.jetbrains.annotations.NotNull;

public final class MoveItem implements ListsManageStateUpdate {
    public final int fromPosition;
    public final int toPosition;
    @NotNull
    @Override
    public String toString() {
        return "MoveItem(fromPosition=" + this.fromPosition + ", " +
                "toPosition=" + this.toPosition + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(fromPosition);
        // (0, 31) and (1, 0) both hash to 31, and equals still tells them apart by comparing each
        // position.
        result = 31 * result + Integer.hashCode(toPosition);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveItem)) return false;

        if (fromPosition != ((MoveItem) other).fromPosition) return false;
        if (toPosition != ((MoveItem) other).toPosition) return false;
        return true;
    }
    public MoveItem(int fromPosition, int toPosition) {
        super();
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
