/*
 * Immutable, parcelable snapshot of the character screen: the loaded info, its images, a load
 * error, a loading flag and the derived view state. Writers build a changed copy with copy$default
 * and pass it through toViewState, which derives viewState from the other fields; the view model
 * stores the result in its state flow. INITIAL starts as loading, with no info and no images.
 */
package app.character;

import app.calendar.flows.Utils;

import kotlin.collections.SetsKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import app.media.f_2;

import java.util.Iterator;
import java.util.Set;

import ru.bramemex.aniblast.domain.models.CharacterInfo;

public final class CharacterState implements Parcelable {
    /**
     * Parcel data is positional, so this creator must read the fields back in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<CharacterState> CREATOR = new ParcelableCreator(11);
    public static final CharacterState INITIAL = new CharacterState(null, SetsKt.emptySet(), null, true, LoadingState.INSTANCE);
    public final CharacterInfo characterInfo;
    public final Set images;
    public final Throwable error;
    public final boolean isLoading;
    public final CharacterViewState viewState;

    public CharacterState(CharacterInfo characterInfo, Set set, Throwable th, boolean z, CharacterViewState characterViewState) {
        f_2.s(characterViewState, "viewState");
        this.characterInfo = characterInfo;
        this.images = set;
        this.error = th;
        this.isLoading = z;
        this.viewState = characterViewState;
    }

    // Bits of the mask select which fields are taken from the given state instead of the arguments
    public static CharacterState copy$default(CharacterState characterState, CharacterInfo characterInfo, Set set, Throwable th, boolean z, CharacterViewState characterViewState, int i) {
        // Each set bit keeps the old field: 1 info, 2 images, 4 error, 8 isLoading, 16 viewState.
        // Example: mask 15 replaces only viewState, and mask 23 replaces only isLoading.
        CharacterInfo info = (i & 1) != 0 ? characterState.characterInfo : characterInfo;
        Set images = (i & 2) != 0 ? characterState.images : set;
        Throwable error = (i & 4) != 0 ? characterState.error : th;
        boolean isLoading = (i & 8) != 0 ? characterState.isLoading : z;
        CharacterViewState viewState = (i & 16) != 0 ? characterState.viewState : characterViewState;
        f_2.s(images, "images");
        f_2.s(viewState, "viewState");
        return new CharacterState(info, images, error, isLoading, viewState);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // MutableStateFlow skips a value equal to its current one, so this field-by-field equality
        // means an identical copy emits nothing.
        return (obj instanceof CharacterState) && f_2.c(this.characterInfo, ((CharacterState) obj).characterInfo) && f_2.c(this.images, ((CharacterState) obj).images) && f_2.c(this.error, ((CharacterState) obj).error) && this.isLoading == ((CharacterState) obj).isLoading && f_2.c(this.viewState, ((CharacterState) obj).viewState);
    }

    public final int hashCode() {
        CharacterInfo characterInfo = this.characterInfo;
        // Null info and a null error count as 0; the fields are folded with multiplier 31 in the
        // order equals compares them.
        int hashCode = (this.images.hashCode() + ((characterInfo == null ? 0 : characterInfo.hashCode()) * 31)) * 31;
        Throwable th = this.error;
        return this.viewState.hashCode() + Utils.hashBoolean(this.isLoading, (hashCode + (th != null ? th.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        return "CharacterState(characterInfo=" + this.characterInfo + ", images=" + this.images + ", error=" + this.error + ", isLoading=" + this.isLoading + ", viewState=" + this.viewState + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        f_2.s(parcel, "out");
        parcel.writeParcelable(this.characterInfo, i);
        Set set = this.images;
        // The image count comes before the images so the reader knows how many follow; an empty
        // set writes just 0.
        parcel.writeInt(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        // Throwable is Serializable, not Parcelable, so the error goes in with writeSerializable.
        parcel.writeSerializable(this.error);
        parcel.writeInt(this.isLoading ? 1 : 0);
        parcel.writeParcelable(this.viewState, i);
    }

    // The view state that follows from the state: error, then loading, then the loaded character
    // (moved here from app.media.CommonHelpers, where the view model called it normalizeState).
    public static CharacterState toViewState(CharacterState characterState) {

    Throwable th = characterState.error;

    ErrorState errorState = ErrorState.INSTANCE;

    // Checked first, so an error wins even while isLoading is still true.
    if (th != null) {

        // Mask 15 keeps info, images, error and isLoading, so here and below only viewState
        // changes.
        return copy$default(characterState, null, null, null, false, errorState, 15);

    }

    if (characterState.isLoading) {

        return copy$default(characterState, null, null, null, false, LoadingState.INSTANCE, 15);

    }

    CharacterInfo characterInfo = characterState.characterInfo;

    // With no error and no loading, missing info still maps to ErrorState; otherwise the image set
    // is copied into a list for ContentState.
    return characterInfo == null ? copy$default(characterState, null, null, null, false, errorState, 15) : copy$default(characterState, null, null, null, false, new ContentState(characterInfo, kotlin.collections.CollectionsKt.toList((Iterable) characterState.images)), 15);

}
}
