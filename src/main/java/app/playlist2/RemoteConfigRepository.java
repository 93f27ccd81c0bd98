package app.playlist2;

/**
 * The remote config as the repositories see it (RemoteConfigReader); callers cast to the reader.
 */
public interface RemoteConfigRepository {
}
