/*
 * Stateless view state kept as one shared INSTANCE and used by DownloadedListState.INITIAL; any
 * two instances are equal, and the hash is a fixed constant.
 */
package app.downloaded.list;

public final class LoadingState implements DownloadedListViewState {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        return -693140477;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
