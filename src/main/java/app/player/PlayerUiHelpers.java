/*
 * Static one-call wrappers around Android APIs for the player screen. They build
 * picture-in-picture remote actions and an audio focus request builder, adjust configuration and
 * text views, and register the picture-in-picture control receiver on the activity.
 */
package app.player;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.media.AudioFocusRequest;
import android.view.View;
import android.widget.TextView;

import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

public abstract class PlayerUiHelpers {

    /**
     * The second string is the action's content description and the first is its title, both fixed
     * in English.
     */
    public static RemoteAction createPauseAction(Icon icon, PendingIntent pendingIntent) {
        return new RemoteAction(icon, "Pause", "Pause video", pendingIntent);
    }

    public static RemoteAction createBackwardAction(Icon icon, PendingIntent pendingIntent) {
        return new RemoteAction(icon, "Backward", "Backward time video", pendingIntent);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    /**
     * Writes the field on the given Configuration object in place; nothing takes effect until that
     * configuration is used.
     */
    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void disableFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void clearFontVariations(TextView textView) {
        // Passing null removes any font variation settings.
        textView.setFontVariationSettings(null);
    }

    public static void setFontVariations(TextView textView, String str) {
        textView.setFontVariationSettings(str);
    }

    public static void registerControlReceiver(final VideoPlayerActivity videoPlayerActivity, PipControlReceiver pipControlReceiver, IntentFilter intentFilter) {
        videoPlayerActivity.registerReceiver(pipControlReceiver, intentFilter, 2);
    }

}
