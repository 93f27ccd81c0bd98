/*
 * Receives broadcasts from the picture-in-picture control buttons and turns the int extra
 * control_type into a player event for the view model of the listener's activity. Codes 1 to 4 map
 * to play, pause, forward and backward. A missing extra reads as 0, and 0 or any other unknown
 * code is ignored.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.player.events.PipBackwardClick;
import app.player.events.PipForwardClick;
import app.player.events.PipPauseClick;
import app.player.events.PipPlayClick;

import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

public final class PipControlReceiver extends BroadcastReceiver {
    /**
     * Set once in the constructor; each broadcast looks up the activity through it when the
     * broadcast is received.
     */
    public final ActivityCallback listener;
    public static final int DEFAULT_CONTROL = 0;

    public PipControlReceiver(ActivityCallback pipModeActionsListener) {
        super();
        i5.f_2.s(pipModeActionsListener, "pipModeActionsListener");
        this.listener = pipModeActionsListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        i5.f_2.s(context, "context");
        i5.f_2.s(intent, "intent");
        // An intent without control_type yields 0, which no case matches, so the broadcast has no
        // effect.
        int intExtra = intent.getIntExtra("control_type", 0);

        ActivityCallback listener = this.listener;

        // Dispatch the picture-in-picture control that was pressed.
        switch (intExtra) {
            case 1:
                listener.getClass();
                int i = VideoPlayerActivity.INITIAL_VALUE;
                // The events are shared singleton instances, so each press of the same control
                // sends an identical object.
                PipPlayClick click = PipPlayClick.INSTANCE;
                VideoPlayerActivity activity = listener.activity;
                activity.getViewModel().onEvent(click);
                break;
            case 2:
                listener.getClass();
                int i2 = VideoPlayerActivity.INITIAL_VALUE;
                PipPauseClick click2 = PipPauseClick.INSTANCE;
                activity = listener.activity;
                activity.getViewModel().onEvent(click2);
                break;
            case 3:
                listener.getClass();
                int i3 = VideoPlayerActivity.INITIAL_VALUE;
                PipForwardClick click3 = PipForwardClick.INSTANCE;
                activity = listener.activity;
                activity.getViewModel().onEvent(click3);
                break;
            case 4:
                listener.getClass();
                int i4 = VideoPlayerActivity.INITIAL_VALUE;
                PipBackwardClick click4 = PipBackwardClick.INSTANCE;
                activity = listener.activity;
                activity.getViewModel().onEvent(click4);
                break;
        }
    }
}
