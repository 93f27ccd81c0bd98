/*
 * Parcelable view state for a loaded character. It holds the info and the image list that
 * ContentRenderer turns into list items, and CharacterState.toViewState builds it.
 */
package app.character;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;
import app.tasks.BooleanFormatUtils;

import app.media.f_2;

import java.util.Iterator;
import java.util.List;

import ru.bramemex.aniblast.domain.models.CharacterInfo;

public final class ContentState implements CharacterViewState {
    public static final Parcelable.Creator<ContentState> CREATOR = new ParcelableCreator(8);
    public final CharacterInfo characterInfo;
    public final List images;

    public ContentState(CharacterInfo characterInfo, List list) {
        f_2.s(characterInfo, "characterInfo");
        this.characterInfo = characterInfo;
        this.images = list;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Value equality on info and images, so deriving the same content again gives an equal
        // state.
        return (obj instanceof ContentState) && f_2.c(this.characterInfo, ((ContentState) obj).characterInfo) && f_2.c(this.images, ((ContentState) obj).images);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs non-null info and images.
        return this.images.hashCode() + (this.characterInfo.hashCode() * 31);
    }

    public final String toString() {
        return "Content(characterInfo=" + this.characterInfo + ", images=" + this.images + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        f_2.s(parcel, "out");
        // Info is written first, then the helper's output, then each image in list order. Parcel
        // data is positional, so reading must follow this order.
        parcel.writeParcelable(this.characterInfo, i);
        Iterator iterator = BooleanFormatUtils.writeSizeAndIterate(this.images, parcel);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), i);
        }
    }
}
