/*
 * Field-less UI event shared through INSTANCE. Because any ViewerScrollRunning equals any other, a
 * single fixed hash code satisfies the equals contract.
 */
package reader;

public final class ViewerScrollRunning implements UiEvent {
    public static final ViewerScrollRunning INSTANCE = new ViewerScrollRunning();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ViewerScrollRunning) && true;
    }

    @Override
    public final int hashCode() {
        return -1586763473;
    }

    @Override
    public final String toString() {
        return "ViewerScrollRunning";
    }
}
