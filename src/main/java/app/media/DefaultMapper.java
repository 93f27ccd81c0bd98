package app.media;

/** One of ActivityComponent.createAdapterSet's mappers (nothing in the app calls one): written from that call. */
public final class DefaultMapper {
}
