/*
 * Relays the wrapped player's playWhenReady changes and playback state changes to the controller's
 * ActionProvider as events.
 */
package app.player;

import app.player.actions.ActionProvider;
import app.player.events.PlayWhenReadyChanged;
import app.player.events.PlaybackStateChanged;

import androidx.media3.common.Player;

public final class PlayerEventListener implements Player.Listener {
    /**
     * Both the ActionProvider and the wrapped player are read through this controller.
     */
    public final PlayerController player;
    public PlayerEventListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerController player = this.player;
        ActionProvider events = player.events;
        // Each event carries both values: the changed one from the callback and the other one read
        // from the wrapped player at that moment.
        PlayWhenReadyChanged event = new PlayWhenReadyChanged(player.player.getPlaybackState(), playWhenReady);
        events.send(event);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        PlayerController player = this.player;
        ActionProvider events = player.events;
        PlaybackStateChanged event = new PlaybackStateChanged(state, player.player.getPlayWhenReady());
        events.send(event);
    }
}
