/*
 * A stateless UI event with one shared instance, where every BackClick equals every other.
 */
package app.ui.action;

public final class BackClick implements UiEvent {
    public static final BackClick INSTANCE = new BackClick();

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else {
            return other instanceof BackClick;
        }
    }

    @Override
    public final int hashCode() {
        // This is a fixed constant, so all instances, being equal, share one hash.
        return 1051281112;
    }

    @Override
    public final String toString() {
        return "BackClick";
    }
}
