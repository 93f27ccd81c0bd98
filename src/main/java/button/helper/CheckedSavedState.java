package button.helper;

import android.os.Parcel;
import android.os.Parcelable;

import compat.StateCreator;
import state.BaseSavedState;

public final class CheckedSavedState extends BaseSavedState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new StateCreator(7);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedSavedState.class.getClassLoader();
        }
        // This is read after the superclass state, in the same order writeToParcel writes. Any
        // value other than 1 reads as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written last, as 1 or 0.
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
