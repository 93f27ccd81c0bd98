/*
 * Stateless UI event exposed as a shared INSTANCE. Any ShareClick equals any other, and the fixed
 * hashCode constant matches that equality.
 */
package app.ui.action;

public final class ShareClick implements UiEvent {
    public static final ShareClick INSTANCE = new ShareClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1215505966;
    }

    @Override
    public final String toString() {
        return "ShareClick";
    }
}
