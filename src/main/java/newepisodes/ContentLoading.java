package newepisodes;

/**
 * Singleton screen event with no payload that marks loading; any ContentLoading equals INSTANCE
 * and has one fixed hash.
 */
public final class ContentLoading implements ScreenEvent {
    public static final ContentLoading INSTANCE = new ContentLoading();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ContentLoading);
    }

    public int hashCode() {
        return 1590508159;
    }

    public String toString() {
        return "ContentLoading";
    }
}
