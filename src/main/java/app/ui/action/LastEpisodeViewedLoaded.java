/*
 * An immutable player event pairing an episode number, which may be null, with a flag for clearing
 * history. Both values are compared and hashed.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;

public final class LastEpisodeViewedLoaded implements PlayerEvent {
    public final Integer episodeNumber;
    public final boolean isClearHistoryEnabled;

    public LastEpisodeViewedLoaded(Integer episodeNumber, boolean isClearHistoryEnabled) {
        super();
        this.episodeNumber = episodeNumber;
        this.isClearHistoryEnabled = isClearHistoryEnabled;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LastEpisodeViewedLoaded)) {
            return false;
        }
        LastEpisodeViewedLoaded otherLoaded = (LastEpisodeViewedLoaded) other;
        // Intrinsics.areEqual compares the boxed Integers by value and treats two nulls as equal,
        // so the identity of the boxes does not matter.
        if (!Intrinsics.areEqual(this.episodeNumber, otherLoaded.episodeNumber)) {
            return false;
        } else {
            return this.isClearHistoryEnabled == otherLoaded.isClearHistoryEnabled;
        }
    }

    @Override
    public final int hashCode() {
        Integer episodeNumber = this.episodeNumber;
        int result = (episodeNumber == null ? 0 : episodeNumber.hashCode()) * 31;
        // Example: episode 5 with the flag true gives 5 * 31 + 1231 = 1386. A null episode with
        // the flag false gives 1237.
        return Boolean.hashCode(this.isClearHistoryEnabled) + result;
    }

    @Override
    public final String toString() {
        return "LastEpisodeViewedLoaded(episodeNumber=" + this.episodeNumber + ", isClearHistoryEnabled=" + this.isClearHistoryEnabled + ")";
    }
}
