/*
 * Stateless singleton view state for a failed load or for a state with no character info.
 */
package app.character;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import app.media.f_2;

public final class ErrorState implements CharacterViewState {
    public static final Parcelable.Creator<ErrorState> CREATOR = new ParcelableCreator(9);
    public static final ErrorState INSTANCE = new ErrorState();

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ErrorState equals any other, which matches the constant hashCode, so a second
        // instance behaves like INSTANCE.
        return (obj instanceof ErrorState) && true;
    }

    public final int hashCode() {
        return -2079072721;
    }

    public final String toString() {
        return "Error";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        f_2.s(parcel, "out");
        // Only a single int is written, because the state carries no fields.
        parcel.writeInt(1);
    }
}
