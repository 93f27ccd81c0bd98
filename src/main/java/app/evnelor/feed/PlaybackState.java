package app.evnelor.feed;

public enum PlaybackState {
    Idle,
    Loading,
    Playing,
    Error;

    /**
     * Built once from values(); getEntries always returns this same object.
     */
    private static final e7.a_2 $ENTRIES = E3.f_2.V(values());

    public static e7.a_2 getEntries() {
        return $ENTRIES;
    }
}
