package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.pages.RootPage;
import app.titles5.FiltersState;

import java.util.ArrayList;

/**
 * The Parcelable.Creator told apart by the id its CREATOR passes: 15 RootPage, by the name() its
 * writeToParcel writes; 16 FiltersState, read in the order FiltersState.writeToParcel writes it (the
 * count, then each applied filter).
 */
public class ParcelCreator implements Parcelable.Creator {
    private final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (id == 15) {
            return RootPage.valueOf(parcel.readString());
        }
        if (id != 16) {
            throw new IllegalArgumentException("Unknown creator id " + id);
        }
        int size = parcel.readInt();
        ArrayList<Object> applied = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            applied.add(parcel.readParcelable(ParcelCreator.class.getClassLoader()));
        }
        return new FiltersState(applied);
    }

    @Override
    public Object[] newArray(int size) {
        if (id == 15) {
            return new RootPage[size];
        }
        if (id != 16) {
            throw new IllegalArgumentException("Unknown creator id " + id);
        }
        return new FiltersState[size];
    }
}
