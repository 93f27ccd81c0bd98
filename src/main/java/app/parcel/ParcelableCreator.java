/*
 * Rebuilds the character screen's states from a Parcel through one creator class, whose id, fixed
 * at construction, picks the state type that createFromParcel reads and newArray allocates. Fields
 * are read strictly in sequence, so one read out of place shifts every read after it. Any id other
 * than 8 to 11 throws IllegalArgumentException in both methods.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.character.CharacterState;
import app.character.CharacterViewState;
import app.character.ContentState;
import app.character.ErrorState;
import app.character.LoadingState;
import ru.bramemex.aniblast.domain.models.CharacterInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The Parcelable.Creator that the character screen's states share, told apart by the id each
 * CREATOR passes: 8 ContentState, 9 ErrorState, 10 LoadingState, 11 CharacterState. Each case reads
 * the fields in the order that state's writeToParcel writes them.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private final int id;

    public ParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Nested Parcelables are loaded with this class's own class loader.
        ClassLoader loader = ParcelableCreator.class.getClassLoader();
        switch (id) {
            case 8: {
                CharacterInfo info = parcel.readParcelable(loader);
                // A count comes before the images, and the loop reads exactly that many; a count
                // of 0 gives an empty list.
                int size = parcel.readInt();
                ArrayList<Object> images = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    images.add(parcel.readParcelable(loader));
                }
                return new ContentState(info, images);
            }
            case 9:
                // The int is read only to step past it, since the shared instance carries no
                // state.
                parcel.readInt();
                return ErrorState.INSTANCE;
            case 10:
                parcel.readInt();
                return LoadingState.INSTANCE;
            case 11: {
                CharacterInfo info = parcel.readParcelable(loader);
                int size = parcel.readInt();
                // LinkedHashSet keeps the written order, and duplicate images merge, so the set
                // can end up smaller than size.
                LinkedHashSet<Object> images = new LinkedHashSet<>(size);
                for (int i = 0; i < size; i++) {
                    images.add(parcel.readParcelable(loader));
                }
                Throwable error = (Throwable) parcel.readSerializable();
                // Any nonzero int means true: 1 gives true, 0 gives false.
                boolean isLoading = parcel.readInt() != 0;
                CharacterViewState viewState = parcel.readParcelable(loader);
                return new CharacterState(info, images, error, isLoading, viewState);
            }
            default:
                throw new IllegalArgumentException("Unknown creator id " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 8:
                return new ContentState[size];
            case 9:
                return new ErrorState[size];
            case 10:
                return new LoadingState[size];
            case 11:
                return new CharacterState[size];
            default:
                throw new IllegalArgumentException("Unknown creator id " + id);
        }
    }
}
