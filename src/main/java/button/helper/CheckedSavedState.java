/*
 * Saved view state that stores one checked flag on top of the superclass state. The flag is
 * written as an int after the parent's data and read back in the same order. CREATOR rebuilds the
 * state from a Parcel, with or without a class loader.
 */
package button.helper;

import android.os.Parcel;
import android.os.Parcelable;

// (state.BaseSavedState: androidx's AbsSavedState; compat.StateCreator kind 7, a hub of the
// library's state creators, written in place)
import androidx.customview.view.AbsSavedState;

public final class CheckedSavedState extends AbsSavedState {
    /**
     * The ClassLoaderCreator form receives a loader from the framework for the nested super state,
     * and the plain overload passes null.
     */
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new Parcelable.ClassLoaderCreator<CheckedSavedState>() {
        @Override
        public CheckedSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new CheckedSavedState(parcel, classLoader);
        }

        @Override
        public CheckedSavedState createFromParcel(Parcel parcel) {
            return new CheckedSavedState(parcel, null);
        }

        @Override
        public CheckedSavedState[] newArray(int size) {
            return new CheckedSavedState[size];
        }
    };
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedSavedState.class.getClassLoader();
        }
        // Only the value 1 reads as true. This read must come after super's so the parcel position
        // matches what writeToParcel wrote.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written last, after the superclass state, to mirror the read order in the Parcel
        // constructor.
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Wraps the view's superclass state when saving; checked stays false until the caller sets it.
     */
    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
