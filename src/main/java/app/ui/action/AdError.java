/*
 * Stateless player event: every AdError equals any other and shares one fixed hash, so the shared
 * instance can stand for all.
 */
package app.ui.action;

public final class AdError implements PlayerEvent {
    public static final AdError instance = new AdError();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AdError;
    }

    public final int hashCode() {
        return 1529284729;
    }

    public final String toString() {
        return "AdError";
    }
}
