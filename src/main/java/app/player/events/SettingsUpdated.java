/*
 * UI event wrapping one video settings state; its equality and hash are taken from that state.
 */
package app.player.events;

import ru.bramemex.aniblast.domain.models.settings.VideoSettingsState;

/** Video settings applied. */
public final class SettingsUpdated implements UiEvent {
    public final VideoSettingsState videoSettingsState;

    public SettingsUpdated(VideoSettingsState videoSettingsState) {
        i5.f_2.s(videoSettingsState, "videoSettingsState");
        this.videoSettingsState = videoSettingsState;
    }


    @Override
    public String toString() {
        // The text embeds the state's own toString output.
        return "SettingsUpdated(videoSettingsState=" + this.videoSettingsState + ')';
    }

    @Override
    public int hashCode() {
        // The hash is the wrapped state's own hash with no extra mixing. The state type's hashCode
        // therefore decides how these events spread in hashed collections.
        return this.videoSettingsState.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsUpdated)) {
            return false;
        }

        SettingsUpdated that = (SettingsUpdated) other;
        if (!i5.f_2.c(this.videoSettingsState, that.videoSettingsState)) {
            return false;
        }

        return true;
    }
}
