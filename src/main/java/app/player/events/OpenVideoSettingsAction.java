/*
 * PlayerAction carrying one String. The constructor stores it without calling
 * Checks.checkParameter, while hashCode calls animeUrl.hashCode() directly, so hashing an instance
 * built with null throws NullPointerException.
 */
package app.player.events;

import util.Checks;

public final class OpenVideoSettingsAction implements PlayerAction {
    public final String animeUrl;

    public OpenVideoSettingsAction(String animeUrl) {
        this.animeUrl = animeUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenVideoSettingsAction)) {
            return false;
        }
        OpenVideoSettingsAction that = (OpenVideoSettingsAction) other;
        return Checks.areEqual(this.animeUrl, that.animeUrl);
    }

    @Override
    public int hashCode() {
        return this.animeUrl.hashCode();
    }

    @Override
    public String toString() {
        return "OpenVideoSettings(animeUrl=" + this.animeUrl + ")";
    }
}
