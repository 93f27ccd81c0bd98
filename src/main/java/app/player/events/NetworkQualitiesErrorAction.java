/*
 * Field-less PlayerAction marker. equals matches any NetworkQualitiesErrorAction by type, so
 * identity with INSTANCE is not required, and hashCode is one fixed constant.
 */
package app.player.events;

public final class NetworkQualitiesErrorAction implements PlayerAction {
    public static final NetworkQualitiesErrorAction INSTANCE = new NetworkQualitiesErrorAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NetworkQualitiesErrorAction;
    }

    @Override
    public int hashCode() {
        return 2144246739;
    }

    @Override
    public String toString() {
        return "NetworkQualitiesError";
    }
}
