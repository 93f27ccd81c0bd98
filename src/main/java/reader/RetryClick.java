/*
 * Field-less UI event shared through INSTANCE. Any RetryClick equals any other, so the single
 * constant hash code is consistent with equals.
 */
package reader;

public final class RetryClick implements UiEvent {
    public static final RetryClick INSTANCE = new RetryClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RetryClick) && true;
    }

    @Override
    public final int hashCode() {
        return 370875121;
    }

    @Override
    public final String toString() {
        return "RetryClick";
    }
}
