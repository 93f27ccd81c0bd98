/*
 * Stateless UI event reached through INSTANCE; equality is by class alone, with a matching
 * constant hash.
 */
package app.player.actions;

public final class RetryVideoEvent implements UiEvent {
    public static final RetryVideoEvent INSTANCE = new RetryVideoEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RetryVideoEvent;
    }

    public final int hashCode() {
        return 1125735815;
    }

    public final String toString() {
        return "RetryVideo";
    }
}
