/*
 * UI event naming an item by a required id, with an optional saved Parcelable state that may be
 * null.
 */
package app.ui.action;

import android.os.Parcelable;

import app.media.f_2;

public final class UnbindRestorableItem implements UiEvent {
    public final String itemId;
    public final Parcelable restorableState;

    public UnbindRestorableItem(String str, Parcelable parcelable) {
        f_2.s(str, "id");
        this.itemId = str;
        this.restorableState = parcelable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnbindRestorableItem)) {
            return false;
        }
        UnbindRestorableItem unbindRestorableItem = (UnbindRestorableItem) obj;
        if (!f_2.c(this.itemId, unbindRestorableItem.itemId)) {
            return false;
        }
        return f_2.c(this.restorableState, unbindRestorableItem.restorableState);
    }

    public final int hashCode() {
        // Hash is 31 × the id's hash plus the state's hash, or plus 0 when state is null; id hash
        // 3 with no state gives 93.
        int hashCode = this.itemId.hashCode() * 31;
        Parcelable parcelable = this.restorableState;
        return hashCode + (parcelable == null ? 0 : parcelable.hashCode());
    }

    public final String toString() {
        return "UnbindRestorableItem(id=" + this.itemId + ", state=" + this.restorableState + ")";
    }
}
