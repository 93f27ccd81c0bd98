package app.parcels;

/** parcel.ParcelCreator (the creators told apart by id) under the name app.pages.RootPage builds its own by (id 15). */
public final class ParcelCreator extends parcel.ParcelCreator {
    public ParcelCreator(int id) {
        super(id);
    }
}
