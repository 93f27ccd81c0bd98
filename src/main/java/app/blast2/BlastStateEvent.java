package app.blast2;

/**
 * What changes the profile screen's state: InitEvent, StatsLoadedEvent and the Open... events.
 */
public interface BlastStateEvent {
}
