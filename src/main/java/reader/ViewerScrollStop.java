/*
 * Field-less UI event reached through INSTANCE. Every ViewerScrollStop object equals every other,
 * so the constant hash code stays consistent.
 */
package reader;

public final class ViewerScrollStop implements UiEvent {
    public static final ViewerScrollStop INSTANCE = new ViewerScrollStop();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ViewerScrollStop) && true;
    }

    @Override
    public final int hashCode() {
        return 1852271250;
    }

    @Override
    public final String toString() {
        return "ViewerScrollStop";
    }
}
