/*
 * Carries loaded ProfileStats as a BlastStateEvent, compared and hashed by those stats alone.
 */
package app.blast2;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.stats.ProfileStats;

public final class StatsLoadedEvent implements BlastStateEvent {
    public final ProfileStats stats;

    public StatsLoadedEvent(ProfileStats profileStats) {
        // Unlike BlastState.stats, which may be null, stats here must be non-null or the
        // constructor throws.
        Intrinsics.checkNotNullParameter(profileStats, "stats");
        this.stats = profileStats;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof StatsLoadedEvent))
            return false;

        StatsLoadedEvent statsLoadedEvent = (StatsLoadedEvent) object;
        if (!Intrinsics.areEqual(this.stats, statsLoadedEvent.stats))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The stats' own hash keeps this consistent with equals, which compares only stats.
        return this.stats.hashCode();
    }

    @Override
    public final String toString() {
        return "StatsLoaded(stats=" + this.stats + ")";
    }
}
