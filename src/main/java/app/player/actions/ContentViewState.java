/*
 * View state that holds a list of items. Equality goes through ObjectChecks.areEqual on the lists,
 * and hashCode is the list's hash, which depends on its elements in order.
 */
package app.player.actions;

import app.collections.CollectionUtils;
import app.media.ObjectChecks;
import java.util.ArrayList;
import java.util.List;

public final class ContentViewState implements ViewState {
    public final List items;

    /**
     * The constructor takes an ArrayList but stores it in a raw List field without any null check.
     * The same list reference is kept as given.
     */
    public ContentViewState(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentViewState)) {
            return false;
        }
        ContentViewState contentViewState = (ContentViewState) obj;
        return ObjectChecks.areEqual(this.items, contentViewState.items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return CollectionUtils.appendValueAndClose(new StringBuilder("Content(items="), this.items, ")");
    }
}
