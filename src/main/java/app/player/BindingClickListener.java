/*
 * Forwards a click to one of the episodes sheet's buttons by calling performClick on it, so that
 * button's own listener does the work.
 */
package app.player;

import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

public final class BindingClickListener implements android.view.View.OnClickListener {

    /**
     * Set once in the constructor; the binding must outlive this listener, since each click reads
     * its views afresh.
     */
    public final int action;
    public final playerbinding.VideoPlayerBinding binding;

    public BindingClickListener(playerbinding.VideoPlayerBinding myTargetAdViews, int i) {
        this.action = i;
        this.binding = myTargetAdViews;
    }

    @Override
    public final void onClick(android.view.View view) {
        int i = this.action;
        playerbinding.VideoPlayerBinding myTargetAdViews = this.binding;
        // Action 0 clicks the primary button, and every other action value clicks the secondary
        // button, so one class serves both through the constructor's int.
        switch (i) {
            case 0:
                int i2 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(myTargetAdViews, "$binding");
                ((com.google.android.material.button.MaterialButton) myTargetAdViews.episodesSheet.primaryButton).performClick();
                break;
            default:
                int i3 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(myTargetAdViews, "$binding");
                ((com.google.android.material.button.MaterialButton) myTargetAdViews.episodesSheet.secondaryButton).performClick();
                break;
        }
    }
}
