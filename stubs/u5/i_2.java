package u5;

/**
 * Stand-in for Firebase Remote Config (not served): its fetch handler under its minified name, as
 * app.remoteconfig.RemoteConfigWrapper reads it: i, the default minimum fetch interval in seconds (12 hours).
 */
public final class i_2 {
    public static final long i = 43200L;
}
