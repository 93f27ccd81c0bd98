/*
 * Update event wrapping a ContentStateBase for notifications. Equality and hashing delegate to the
 * wrapped state.
 */
package app.list.event;

import app.media.ObjectChecks;

public final class UpdateNotificationsState implements ListUpdate {
    public final ContentStateBase state;

    public UpdateNotificationsState(ContentStateBase newState) {
        // The state is checked before assignment, because hashCode dereferences it without any
        // further null test.
        ObjectChecks.checkParameterNotNull(newState, "newState");
        this.state = newState;
    }

    public final String toString() {
        return "UpdateNotificationsState(newState=" + this.state + ")";
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNotificationsState) || !ObjectChecks.areEqual(this.state, ((UpdateNotificationsState) obj).state)) {
            return false;
        }
        return true;
    }
}
