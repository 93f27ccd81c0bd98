package app.player.actions;

/**
 * Marker for the effects that the coub and stories view models reduce into state S.
 */
public interface Effect<S> {
}
