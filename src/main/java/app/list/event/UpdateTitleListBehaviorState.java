/*
 * Update event wrapping a BehaviorState. Equals compares it through ObjectChecks.areEqual, and
 * hashCode delegates to it.
 */
package app.list.event;

import app.media.ObjectChecks;

public final class UpdateTitleListBehaviorState implements ListUpdate {
    public final BehaviorState state;

    public UpdateTitleListBehaviorState(BehaviorState state) {
        // The state is stored as given, with no null check in this constructor.
        this.state = state;
    }

    public final String toString() {
        return "UpdateTitleListBehaviorState(state=" + this.state + ")";
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTitleListBehaviorState) || !ObjectChecks.areEqual(this.state, ((UpdateTitleListBehaviorState) obj).state)) {
            return false;
        }
        return true;
    }
}
