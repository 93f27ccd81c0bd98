/*
 * Player action carrying optional monetization data. The constructor accepts null, and hashCode
 * maps null to 0.
 */
package app.player.events;

import ru.bramemex.aniblast.advertising.models.MonetizationData;

public final class UpdateEpisodeEndAd implements PlayerAction {
    /**
     * Nullable, unlike the wrapped objects in UpdateEpisode or UpdateBatteryInfo; no code here
     * dereferences it without first checking for null.
     */
    public final MonetizationData data;

    public UpdateEpisodeEndAd(MonetizationData data) {
        this.data = data;
    }


    public final MonetizationData getData() {
        return this.data;
    }


    @Override
    public String toString() {
        // String concatenation prints "null" when there is no data.
        return "UpdateEpisodeEndAd(data=" + this.data + ')';
    }

    @Override
    public int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateEpisodeEndAd)) {
            return false;
        }

        UpdateEpisodeEndAd that = (UpdateEpisodeEndAd) other;
        if (!i5.f_2.c(this.data, that.data)) {
            return false;
        }

        return true;
    }
}
