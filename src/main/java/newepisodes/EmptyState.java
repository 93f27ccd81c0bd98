package newepisodes;

/**
 * Singleton view state with no items, printed as "Empty"; any EmptyState equals INSTANCE and has
 * one fixed hash.
 */
public final class EmptyState implements ViewState {
    public static final EmptyState INSTANCE = new EmptyState();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyState);
    }

    public int hashCode() {
        return 1473463116;
    }

    public String toString() {
        return "Empty";
    }
}
