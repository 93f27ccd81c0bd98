/*
 * Stateless view state kept as one shared INSTANCE; all instances are equal, the hash is a
 * constant to match, and it prints as Empty.
 */
package app.downloaded.list;

public final class EmptyState implements DownloadedListViewState {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        return -1754714668;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
