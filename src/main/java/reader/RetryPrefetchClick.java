/*
 * Field-less UI event shared through INSTANCE. equals accepts every RetryPrefetchClick object,
 * which keeps its one fixed hash code consistent with equality.
 */
package reader;

public final class RetryPrefetchClick implements UiEvent {
    public static final RetryPrefetchClick INSTANCE = new RetryPrefetchClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RetryPrefetchClick) && true;
    }

    @Override
    public final int hashCode() {
        return -373697990;
    }

    @Override
    public final String toString() {
        return "RetryPrefetchClick";
    }
}
