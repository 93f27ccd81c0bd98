/*
 * A Runnable that asks the binding's player view for focus when it runs.
 */
package app.player;

import androidx.media3.ui.PlayerView;

import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

public final class ViewUpdateTask implements Runnable {

    public final int action;
    /**
     * Its playerView is looked up when the task runs, so it reflects the binding at that moment.
     */
    public final playerbinding.VideoPlayerBinding binding;

    public ViewUpdateTask(playerbinding.VideoPlayerBinding myTargetAdViews, int i) {
        this.action = i;
        this.binding = myTargetAdViews;
    }

    @Override
    public final void run() {
        int i = this.action;
        playerbinding.VideoPlayerBinding myTargetAdViews = this.binding;
        // Action 0 and every other value call requestFocus on the same view, so the int does not
        // change what happens.
        switch (i) {
            case 0:
                int i2 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(myTargetAdViews, "$binding");
                ((PlayerView) myTargetAdViews.playerView).requestFocus();
                break;
            default:
                int i3 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(myTargetAdViews, "$binding");
                ((PlayerView) myTargetAdViews.playerView).requestFocus();
                break;
        }
    }
}
