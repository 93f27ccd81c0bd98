/*
 * ZalveLixAction carrying one ad id string, compared and hashed by that string alone.
 */
package app.calendar;

import app.media.RuntimeUtils;
import app.text.StringBuilderUtils;

public final class LoadAd implements ZalveLixAction {
    public final String adId;

    public LoadAd(String adId) {
        // The id goes through the not-null check before it is stored, and hashCode relies on adId
        // being non-null when it calls adId.hashCode().
        RuntimeUtils.checkNotNullParameter(adId, "adId");
        this.adId = adId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadAd)) {
            return false;
        }
        return RuntimeUtils.areEqual(this.adId, ((LoadAd) obj).adId);
    }

    public final int hashCode() {
        return this.adId.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendString(new StringBuilder("LoadAd(adId="), this.adId, ")");
    }
}
