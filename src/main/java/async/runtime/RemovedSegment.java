/*
 * Marker that wraps a FetchUpdater segment and prints as Removed[segment].
 */
package async.runtime;

public final class RemovedSegment {
    public final FetchUpdater segment;

    public RemovedSegment(FetchUpdater segment) {
        this.segment = segment;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.segment + ']';
    }
}
