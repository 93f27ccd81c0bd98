package newepisodes;

/**
 * Singleton view state printed as "Loading", used by NewEpisodesState.INITIAL; any LoadingState
 * equals INSTANCE and has one fixed hash.
 */
public final class LoadingState implements ViewState {
    public static final LoadingState INSTANCE = new LoadingState();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    public int hashCode() {
        return 619322235;
    }

    public String toString() {
        return "Loading";
    }
}
