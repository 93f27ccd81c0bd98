/*
 * Update event wrapping the unwatched-videos ContentStateBase. Equals and hashCode both defer to
 * the wrapped state.
 */
package app.list.event;

import app.media.ObjectChecks;

public final class UpdateUnwatchedVideosState implements ListUpdate {
    public final ContentStateBase state;

    public UpdateUnwatchedVideosState(ContentStateBase newState) {
        // The state is validated before storing, since hashCode later dereferences it directly.
        ObjectChecks.checkParameterNotNull(newState, "newState");
        this.state = newState;
    }

    public final String toString() {
        return "UpdateUnwatchedVideosState(newState=" + this.state + ")";
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUnwatchedVideosState) || !ObjectChecks.areEqual(this.state, ((UpdateUnwatchedVideosState) obj).state)) {
            return false;
        }
        return true;
    }
}
