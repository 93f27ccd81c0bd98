/*
 * Update event holding the unwatched-manga ContentStateBase. Equality and hashing are delegated to
 * that state.
 */
package app.list.event;

import app.media.ObjectChecks;

public final class UpdateUnwatchedMangaState implements ListUpdate {
    public final ContentStateBase state;

    public UpdateUnwatchedMangaState(ContentStateBase newState) {
        // The check runs before the field is set, because hashCode calls state.hashCode() without
        // guarding against null.
        ObjectChecks.checkParameterNotNull(newState, "newState");
        this.state = newState;
    }

    public final String toString() {
        return "UpdateUnwatchedMangaState(newState=" + this.state + ")";
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUnwatchedMangaState) || !ObjectChecks.areEqual(this.state, ((UpdateUnwatchedMangaState) obj).state)) {
            return false;
        }
        return true;
    }
}
