/*
 * Stateless singleton view state shown while the character is loading and no error is set.
 */
package app.character;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import app.media.f_2;

public final class LoadingState implements CharacterViewState {
    public static final Parcelable.Creator<LoadingState> CREATOR = new ParcelableCreator(10);
    public static final LoadingState INSTANCE = new LoadingState();

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LoadingState equals any other, which matches the constant hashCode, so a second
        // instance behaves like INSTANCE.
        return (obj instanceof LoadingState) && true;
    }

    public final int hashCode() {
        return 986546083;
    }

    public final String toString() {
        return "Loading";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        f_2.s(parcel, "out");
        // Only a single int is written, because the state carries no fields.
        parcel.writeInt(1);
    }
}
