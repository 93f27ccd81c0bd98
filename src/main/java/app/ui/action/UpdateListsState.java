/*
 * Player event that carries one isInAnyList flag. Equality, hash and text all come from that flag,
 * so there are two distinct values.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class UpdateListsState implements PlayerEvent {
    public final boolean isInAnyList;

    public UpdateListsState(boolean isInAnyList) {
        this.isInAnyList = isInAnyList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateListsState)) {
            return false;
        }
        if (this.isInAnyList != ((UpdateListsState) obj).isInAnyList) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isInAnyList);
    }

    @Override
    public final String toString() {
        return BooleanFormatUtils.finishWith(new StringBuilder("UpdateListsState(isInAnyList="), this.isInAnyList, ")");
    }
}
