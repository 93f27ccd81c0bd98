package app.state;

/**
 * The state of a datastore (androidx.datastore's State): Success holds the data read, Failure the
 * exception the read ended with.
 */
public abstract class StateResult {
}
