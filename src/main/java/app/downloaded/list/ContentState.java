/*
 * View state holding the items to show; its equality, hashing and text form, which prints as
 * Content(items=...), all follow the items list.
 */
package app.downloaded.list;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class ContentState implements DownloadedListViewState {

    public final List items;

    /**
     * Takes an ArrayList but keeps it as a List; hashCode dereferences it, so a null list must not
     * be passed.
     */
    public ContentState(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentState)) {
            return false;
        }
        ContentState that = (ContentState) other;
        return Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Content(items="), this.items, ")");
    }
}
