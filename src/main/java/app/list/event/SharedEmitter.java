package app.list.event;

/**
 * Marker for the catalogue's internal actions, turned into one-off effects.
 */
public interface SharedEmitter {
}
