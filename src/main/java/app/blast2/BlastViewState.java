/*
 * Wraps a raw item list as a value object; equality, hash and text all come from that list.
 */
package app.blast2;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class BlastViewState {
    public final List items;

    public BlastViewState(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof BlastViewState))
            return false;

        BlastViewState blastViewState = (BlastViewState) object;
        // Lists compare element by element in order, so the same elements in the same order make
        // equal view states, whatever the list class.
        if (!Intrinsics.areEqual(this.items, blastViewState.items))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "BlastViewState(items=" + this.items + ")";
    }
}
