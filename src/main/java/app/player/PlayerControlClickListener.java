/*
 * One click listener shared by the player's control buttons. The int action given at construction
 * picks which UI event is sent to the activity's view model on a click. Several actions send the
 * same event, and every action value outside 0 to 13 falls through to the lock event.
 */
package app.player;

import app.player.events.BackClick;
import app.player.events.CancelClick;
import app.player.events.CancelSkipClick;
import app.player.events.EpisodesClickEvent;
import app.player.events.FullscreenClickEvent;
import app.player.events.LeftDoubleClickEvent;
import app.player.events.LockClickEvent;
import app.player.events.NextClick;
import app.player.events.PipClick;
import app.player.events.ReloadVideo;
import app.player.events.RightDoubleClick;
import app.player.events.SettingsClick;
import app.player.events.SkipOpeningClick;

import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

public final class PlayerControlClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed for each listener, because the field is final, so a view's behaviour cannot change
     * after the listener is attached.
     */
    public final int action;
    /**
     * Each case reads the view model from this activity when the click happens, not at
     * construction.
     */
    public final VideoPlayerActivity activity;

    public PlayerControlClickListener(VideoPlayerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Fetched once before the switch because two cases, 0 and 3, both send this cancel-skip
        // event.
        CancelSkipClick cancelSkipClick = CancelSkipClick.instance;
        switch (this.action) {
            case 0:
                int i = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(cancelSkipClick);
                break;
            // Actions 1 and 2 send the left and right double-click events, each a shared
            // singleton.
            case 1:
                int i2 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(LeftDoubleClickEvent.INSTANCE);
                break;
            case 2:
                int i3 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(RightDoubleClick.INSTANCE);
                break;
            case 3:
                int i4 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(cancelSkipClick);
                break;
            // Action 4 asks the view model to reload the video, and action 5 sends the cancel
            // event.
            case 4:
                int i5b = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(ReloadVideo.INSTANCE);
                break;
            case 5:
                int i6 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(CancelClick.instance);
                break;
            // Actions 6 and 11 both send NextClick, so two different controls map to one event.
            case 6:
                int i7 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                NextClick nextClick = NextClick.INSTANCE;
                activity.getViewModel().onEvent(nextClick);
                break;
            case 7:
                int i8 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                // BackClick is built fresh on each click with its flag set to true; it is the only
                // case here that allocates a new event.
                activity.getViewModel().onEvent(new BackClick(true));
                break;
            // Actions 8, 9 and 10 send the episodes, settings and fullscreen click events.
            case 8:
                int i9 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(EpisodesClickEvent.INSTANCE);
                break;
            case 9:
                int i10 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(SettingsClick.INSTANCE);
                break;
            case 10:
                int i11 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(FullscreenClickEvent.INSTANCE);
                break;
            case 11:
                int i12 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                NextClick nextClick2 = NextClick.INSTANCE;
                activity.getViewModel().onEvent(nextClick2);
                break;
            // Action 12 sends the skip-opening event, and action 13 sends the picture-in-picture
            // event.
            case 12:
                int i13 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(SkipOpeningClick.instance);
                break;
            case 13:
                int i14 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(PipClick.INSTANCE);
                break;
            // Catches 14 and any other value, including negatives, so an unexpected action still
            // sends LockClickEvent instead of doing nothing.
            default:
                int i15 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(this.activity, "this$0");
                activity.getViewModel().onEvent(LockClickEvent.INSTANCE);
                break;
        }
    }
}
