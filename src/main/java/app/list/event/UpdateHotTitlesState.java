/*
 * Shared update event that carries a replacement ContentStateBase for the hot-titles section. The
 * value passes through Checks.checkNotNullParameter, and equality and hash come from it alone.
 */
package app.list.event;

import app.media.Checks;

public final class UpdateHotTitlesState implements SharedEmitter {
    public final ContentStateBase hotTitlesState;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateHotTitlesState)) {
            return false;
        }
        return Checks.areEqual(this.hotTitlesState, ((UpdateHotTitlesState) object).hotTitlesState);
    }

    @Override
    public final int hashCode() {
        return this.hotTitlesState.hashCode();
    }

    @Override
    public final String toString() {
        // The value is printed under the label newState, matching the constructor parameter rather
        // than the field name hotTitlesState.
        return "UpdateHotTitlesState(newState=" + this.hotTitlesState + ")";
    }

    public UpdateHotTitlesState(ContentStateBase newState) {
        Checks.checkNotNullParameter(newState, "newState");
        this.hotTitlesState = newState;
    }
}
