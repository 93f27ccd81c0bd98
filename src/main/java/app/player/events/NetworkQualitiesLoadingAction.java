/*
 * Stateless PlayerAction. Every NetworkQualitiesLoadingAction equals every other by type, and all
 * return the same constant hash, consistent with that equality.
 */
package app.player.events;

public final class NetworkQualitiesLoadingAction implements PlayerAction {
    public static final NetworkQualitiesLoadingAction INSTANCE = new NetworkQualitiesLoadingAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NetworkQualitiesLoadingAction;
    }

    @Override
    public int hashCode() {
        return 852452423;
    }

    @Override
    public String toString() {
        return "NetworkQualitiesLoading";
    }
}
