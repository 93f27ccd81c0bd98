package app.mapping;

/** A mapper of the given kind (ActivityComponent.createAdapterSet builds kinds 20 and 21; nothing in the app calls one). */
public final class IndexedMapper {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }
}
