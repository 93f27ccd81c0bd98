/*
 * Stateless UI event exposed as a shared INSTANCE. Any RetryClick equals any other, and the
 * constant hashCode keeps hashing consistent with that.
 */
package app.ui.action;

public final class RetryClick implements UiEvent {
    public static final RetryClick INSTANCE = new RetryClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -565355351;
    }

    @Override
    public final String toString() {
        return "RetryClick";
    }
}
