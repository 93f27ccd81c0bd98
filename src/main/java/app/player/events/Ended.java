/*
 * Player view state for finished playback, holding an optional time, the episode number and
 * whether the next-episode button shows; equality and hashing use all three fields.
 */
package app.player.events;

import media.Checks;

public final class Ended implements PlayerViewState {
    /**
     * May be null; hashCode then starts from 0 instead of the time's hash.
     */
    public final Integer time;
    public final int episodeNumber;
    public final boolean isNextEpisodeButtonVisible;

    public Ended(Integer time, int episodeNumber, boolean isNextEpisodeButtonVisible) {
        this.time = time;
        this.episodeNumber = episodeNumber;
        this.isNextEpisodeButtonVisible = isNextEpisodeButtonVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ended)) return false;
        Ended other = (Ended) o;
        Integer otherTime = other.time;
        if (!Checks.equal(this.time, otherTime)) return false;
        if (this.episodeNumber != other.episodeNumber) return false;
        return this.isNextEpisodeButtonVisible == other.isNextEpisodeButtonVisible;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (time != null) {
            result = time.hashCode();
        }
        // For time null, episode 3 and a visible button: 0*31+3 = 3, then 3*31+1231
        // (Boolean.hashCode(true)) = 1324.
        result = result * 31 + episodeNumber;
        result = result * 31 + Boolean.hashCode(isNextEpisodeButtonVisible);
        return result;
    }

    @Override
    public String toString() {
        return "Ended(time=" + time + ", episodeNumber=" + episodeNumber + ", isNextEpisodeButtonVisible=" + isNextEpisodeButtonVisible + ")";
    }
}
