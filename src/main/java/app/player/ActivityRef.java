/*
 * Keeps a final reference to the player activity for code that expects a G_2.
 */
package app.player;

import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

public final class ActivityRef implements app.ui.animators.G_2 {
    public final VideoPlayerActivity activity;

    public ActivityRef(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
