package O0;

/**
 * Stand-in for Firebase Remote Config (not served): FirebaseRemoteConfigSettings under its minified name (R8 merged
 * it with other classes, hence the kind), as app.remoteconfig.RemoteConfigWrapper builds it: a, the fetch timeout,
 * and b, the minimum fetch interval, in seconds.
 */
public final class x_2 {
    public final int kind;
    public long a;
    public long b;

    public x_2(int kind) {
        this.kind = kind;
    }
}
