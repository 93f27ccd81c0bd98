/*
 * Holds four episode counters as a value object. equals and hashCode cover all four fields, so
 * AnimeItem's diff can compare counts with Objects.equals.
 */
package ui.items;

import java.util.Objects;

/**
 * Episode counters shown by {@link AnimeItem}. Counters that are zero are not shown; a null
 * {@link #remaining} hides that counter too.
 */
public final class StatusCounts {
    public final int downloaded;
    public final int downloading;
    public final int error;
    /**
     * Nullable, unlike the other counters. Both null and 0 hide this counter, but equals tells
     * them apart.
     */
    public final Integer remaining;

    public StatusCounts(int downloaded, int downloading, int error, Integer remaining) {
        this.downloaded = downloaded;
        this.downloading = downloading;
        this.error = error;
        this.remaining = remaining;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusCounts)) {
            return false;
        }
        StatusCounts other = (StatusCounts) o;
        if (downloaded != other.downloaded) {
            return false;
        }
        if (downloading != other.downloading) {
            return false;
        }
        if (error != other.error) {
            return false;
        }
        return Objects.equals(remaining, other.remaining);
    }

    /**
     * Combines the fields with factor 31, counting a null remaining as 0, so equal objects hash
     * alike. Example: (2, 1, 0, null) gives ((2*31+1)*31+0)*31+0 = 60543.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(downloaded);
        result = result * 31 + Integer.hashCode(downloading);
        result = result * 31 + Integer.hashCode(error);
        return result * 31 + (remaining == null ? 0 : remaining.hashCode());
    }

    @Override
    public String toString() {
        return "StatusCounts(downloaded=" + downloaded + ", downloading=" + downloading + ", error=" + error + ", remaining=" + remaining + ")";
    }
}
