package filewalk;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP;

    public static final e7.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the enum loads; getEntries returns this same instance.
     */
    private static final e7.a_2 $ENTRIES = E3.f_2.V(values());
}
