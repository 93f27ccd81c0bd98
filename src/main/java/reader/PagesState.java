/*
 * Content state holding a list of page items. equals compares lists with List.equals, element by
 * element and in order, so the same items in a different order differ. hashCode calls
 * items.hashCode() directly, so the list must be non-null.
 */
package reader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionUtils;

public final class PagesState implements ContentState {
    public final List items;

    public PagesState(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PagesState)) return false;
        PagesState other = (PagesState) o;
        if (!Intrinsics.areEqual(items, other.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendListString(new StringBuilder("Pages(items="), items, ")");
    }
}
