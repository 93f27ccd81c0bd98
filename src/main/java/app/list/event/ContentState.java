/*
 * The ContentStateBase variant that holds data: it keeps the loaded items list, and two states are
 * equal when their lists are equal under List.equals, element by element in order.
 */
package app.list.event;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentState implements ContentStateBase {

    /**
     * A raw List, so the element type is unchecked; the constructor stores the reference it is
     * given without copying it.
     */
    public final List items;

    public ContentState(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentState)) {
            return false;
        } else {
            ContentState that = (ContentState)other;
            return Intrinsics.areEqual(this.items, that.items);
        }
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(items=" + this.items + ")";
    }
}
