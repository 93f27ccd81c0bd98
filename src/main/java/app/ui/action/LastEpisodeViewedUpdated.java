/*
 * Carries an episode number as a UiEvent, and equality, hash and text form depend only on that
 * int.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

public final class LastEpisodeViewedUpdated implements UiEvent {
    public final int episodeNumber;

    public LastEpisodeViewedUpdated(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LastEpisodeViewedUpdated) && this.episodeNumber == ((LastEpisodeViewedUpdated) obj).episodeNumber);
    }

    /**
     * Integer.hashCode returns the value itself, so episode 5 hashes to 5 and a negative number
     * hashes to that negative value.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        // Produces text such as LastEpisodeViewedUpdated(episodeNumber=5).
        return StringBuilderUtils.appendInt(new StringBuilder("LastEpisodeViewedUpdated(episodeNumber="), this.episodeNumber, ")");
    }
}
