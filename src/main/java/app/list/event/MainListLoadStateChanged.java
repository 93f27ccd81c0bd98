/*
 * Event carrying the main list's CombinedLoadStates together with its item count. Two events are
 * equal only when both the states and the count match. The constructor takes states first and
 * count second, and passes states through Checks.checkNotNullParameter.
 */
package app.list.event;

import app.media.Checks;
import androidx.paging.CombinedLoadStates; // (app.paging.ItemState)

public final class MainListLoadStateChanged implements ClickAction {
    public final int itemsCount;
    public final CombinedLoadStates states;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MainListLoadStateChanged)) {
            return false;
        }
        MainListLoadStateChanged mainItemsLoadStateChanged = (MainListLoadStateChanged) object;
        if (!Checks.areEqual(this.states, mainItemsLoadStateChanged.states)) {
            return false;
        }
        if (this.itemsCount != mainItemsLoadStateChanged.itemsCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the count plus 31 times the states hash. For example, a states hash of 2 and
        // an itemsCount of 5 give 5 + 62 = 67. hashCode reads states without a null guard.
        return Integer.hashCode(this.itemsCount) + (this.states.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MainListLoadStateChanged(states=" + this.states + ", itemsCount=" + this.itemsCount + ")";
    }

    public MainListLoadStateChanged(CombinedLoadStates states2, int itemsCount2) {
        Checks.checkNotNullParameter(states2, "states");
        this.states = states2;
        this.itemsCount = itemsCount2;
    }
}
