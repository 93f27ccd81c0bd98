/*
 * Turns a click on a skip control into a SkipFragmentClick event for the given time range and
 * sends it to the activity's view model.
 */
package app.player;

import app.player.events.SkipFragmentClick;

import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

public final class ClickListenerAction implements android.view.View.OnClickListener {

    public final int action;

    public final VideoPlayerActivity activity;

    /**
     * The skip segment sent with each click; the same instance is passed every time, so the view
     * model receives the range exactly as it was built.
     */
    public final kotlin.ranges.LongRange range;

    public ClickListenerAction(VideoPlayerActivity videoPlayerActivity, kotlin.ranges.LongRange segmentMarker, int i) {
        this.action = i;
        this.activity = videoPlayerActivity;
        this.range = segmentMarker;
    }

    @Override
    public final void onClick(android.view.View view) {
        int i = this.action;
        kotlin.ranges.LongRange segmentMarker = this.range;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // The 0 case and every other action value send an identical SkipFragmentClick with the
        // stored range, so the action value does not change the result.
        switch (i) {
            case 0:
                int i2 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(videoPlayerActivity, "this$0");
                i5.f_2.s(segmentMarker, "$range");
                videoPlayerActivity.getViewModel().onEvent(new SkipFragmentClick(segmentMarker));
                break;
            default:
                int i3 = VideoPlayerActivity.INITIAL_VALUE;
                i5.f_2.s(videoPlayerActivity, "this$0");
                i5.f_2.s(segmentMarker, "$range");
                videoPlayerActivity.getViewModel().onEvent(new SkipFragmentClick(segmentMarker));
                break;
        }
    }

}
