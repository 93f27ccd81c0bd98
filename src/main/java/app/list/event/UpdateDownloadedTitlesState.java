/*
 * Shared update event that carries a new ContentStateBase for the downloaded-titles section. The
 * constructor checks the value with Checks.checkNotNullParameter, and equals and hashCode depend
 * on that single state.
 */
package app.list.event;

import app.media.Checks;

public final class UpdateDownloadedTitlesState implements SharedEmitter {
    public final ContentStateBase downloadedTitlesState;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateDownloadedTitlesState)) {
            return false;
        }
        return Checks.areEqual(this.downloadedTitlesState, ((UpdateDownloadedTitlesState) object).downloadedTitlesState);
    }

    @Override
    public final int hashCode() {
        return this.downloadedTitlesState.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads newState, while the field is downloadedTitlesState; the constructor
        // parameter carries the same newState name.
        return "UpdateDownloadedTitlesState(newState=" + this.downloadedTitlesState + ")";
    }

    public UpdateDownloadedTitlesState(ContentStateBase newState) {
        Checks.checkNotNullParameter(newState, "newState");
        this.downloadedTitlesState = newState;
    }
}
