/*
 * One-shot player listener that CoubItem.bindFocus adds to the player and stores in the player
 * view's tag, so the poster covers the view until video is actually drawn.
 */
package app.evnelor.feed;

import android.view.View;

import androidx.media3.common.Player;

import ui.binding.PlayerScreenBinding;

public final class FirstFrameListener implements Player.Listener {
    public final PlayerScreenBinding binding;
    public final CoubItem item;

    public FirstFrameListener(PlayerScreenBinding binding, CoubItem item) {
        this.binding = binding;
        this.item = item;
    }

    // Hides the poster once the video shows its first frame, then detaches itself.
    @Override
    public final void onRenderedFirstFrame() {
        PlayerScreenBinding binding = this.binding;
        View ivPoster = binding.posterImage;
        i5.f_2.q(ivPoster, "ivPoster");
        ivPoster.setVisibility(8);
        // Clearing the tag first means a later removeFirstFrameListener finds nothing to remove.
        binding.playerView.setTag(null);
        item.player.removeListener(this);
    }
}
