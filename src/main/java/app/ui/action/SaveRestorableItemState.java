/*
 * Pairs a string id with an optional Parcelable state as a PlayerEvent, and both take part in
 * equals, hashCode and toString.
 */
package app.ui.action;

import android.os.Parcelable;

public final class SaveRestorableItemState implements PlayerEvent {
    public final String id;
    public final Parcelable state;

    public SaveRestorableItemState(String id, Parcelable parcelable) {
        i5.f_2.s(id, "id");
        this.id = id;
        this.state = parcelable;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SaveRestorableItemState) && i5.f_2.c(this.id, ((SaveRestorableItemState) obj).id) && i5.f_2.c(this.state, ((SaveRestorableItemState) obj).state));
    }

    /**
     * Multiplies id's hash by 31 and adds the state's hash, or 0 when state is null; id "a" with
     * no state hashes to 97 times 31 = 3007.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        Parcelable parcelable = this.state;
        return iHashCode + (parcelable == null ? 0 : parcelable.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the state through string concatenation, which writes the word null when it is
        // absent.
        return "SaveRestorableItemState(id=" + this.id + ", state=" + this.state + ")";
    }
}
