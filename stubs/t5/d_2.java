package t5;

/**
 * Stand-in for Firebase Remote Config (not served): its FirebaseRemoteConfigSettings.Builder under its minified
 * name, as the app's settings lambda (app.handlers.SwitchingLambda's settings case) sets it: a, the minimum fetch
 * interval in seconds.
 */
public final class d_2 {
    public long a;
}
