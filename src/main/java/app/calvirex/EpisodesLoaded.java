/*
 * Immutable GartaLinEvent that wraps a raw List of episodes. Equality and hash come from the list,
 * so events whose lists hold equal elements in the same order are equal.
 */
package app.calvirex;

import java.util.List;

import app.media.Checks;

public final class EpisodesLoaded implements GartaLinEvent {

    public final List episodes;

    public EpisodesLoaded(List episodes) {
        // Must be non-null, because hashCode calls episodes.hashCode without a guard. The list is
        // kept by reference, so changing it later changes this event's hash.
        Checks.checkNotNullParameter(episodes, "episodes");
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodesLoaded)) {
            return false;
        }
        return Checks.areEqual(this.episodes, ((EpisodesLoaded) obj).episodes);
    }

    @Override
    public final int hashCode() {
        return this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpisodesLoaded(episodes=");
        sb.append(this.episodes);
        return sb.toString() + ")";
    }
}
