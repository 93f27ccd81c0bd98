/*
 * A stateless player event that is reachable through two static names referring to the same
 * object.
 */
package app.ui.action;

public final class HistoryCleared implements PlayerEvent {
    public static final HistoryCleared INSTANCE = new HistoryCleared();
    /** INSTANCE under the name app.calendar.flows.FlowMapper reads it by. */
    public static final HistoryCleared instance = INSTANCE;

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else {
            return other instanceof HistoryCleared;
        }
    }

    @Override
    public final int hashCode() {
        // This is a fixed constant, so every instance, all being equal under equals, shares one
        // hash.
        return -326755036;
    }

    @Override
    public final String toString() {
        return "HistoryCleared";
    }
}
