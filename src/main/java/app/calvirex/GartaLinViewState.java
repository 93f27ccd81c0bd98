/*
 * Immutable view model made of a text query, a raw list of items and optional download
 * preferences. GartaLinState embeds one as its viewState, and equality, hashing and toString
 * combine all three fields.
 */
package app.calvirex;

import java.util.List;

import ru.bramemex.aniblast.domain.models.DownloadPreferences;
import app.media.Checks;

public final class GartaLinViewState {

    /**
     * Unlike GartaLinState, the query here is a String, not an Integer.
     */
    public final String queryEpisodeNumber;
    /**
     * items must be non-null because hashCode reads it directly. The other two fields may be null
     * and then hash as 0.
     */
    public final List items;
    public final DownloadPreferences downloadPreferences;

    public GartaLinViewState(String queryEpisodeNumber, List items, DownloadPreferences downloadPreferences) {
        this.queryEpisodeNumber = queryEpisodeNumber;
        this.items = items;
        this.downloadPreferences = downloadPreferences;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GartaLinViewState)) {
            return false;
        }
        GartaLinViewState gartaLinViewState = (GartaLinViewState) obj;
        return Checks.areEqual(this.queryEpisodeNumber, gartaLinViewState.queryEpisodeNumber) && Checks.areEqual(this.items, gartaLinViewState.items) && Checks.areEqual(this.downloadPreferences, gartaLinViewState.downloadPreferences);
    }

    @Override
    public final int hashCode() {
        // Example: the view state inside EMPTY has a null query, an empty list and null
        // preferences. Its hash is ((0 * 31) + 1) * 31 + 0 = 31, because an empty java.util.List
        // hashes to 1.
        return ((((this.queryEpisodeNumber == null ? 0 : this.queryEpisodeNumber.hashCode()) * 31) + this.items.hashCode()) * 31) + (this.downloadPreferences != null ? this.downloadPreferences.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String selectorQueryEpisodeNumber = this.queryEpisodeNumber;
        List gartaLinItems = this.items;
        DownloadPreferences downloadPreferences2 = this.downloadPreferences;
        return "GartaLinViewState(queryEpisodeNumber=" + selectorQueryEpisodeNumber + ", items=" + gartaLinItems + ", downloadPreferences=" + downloadPreferences2 + ")";
    }
}
