/*
 * Re-delivers each audio focus change to the wrapped listener on the looper of the supplied
 * handler, whichever thread the platform calls back on.
 */
package audio;

import android.media.AudioManager;
import android.os.Handler;

import androidx.media3.common.util.Util;

public final class AudioFocusForwarder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public final Handler handler;

    public AudioFocusForwarder(AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler) {
        this.focusListener = onAudioFocusChangeListener;
        this.handler = new Handler(handler.getLooper(), null);
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        // postOrRun runs the captured callback inline when already on the handler's thread and
        // posts it to that looper otherwise.
        Util.postOrRun(this.handler, () -> this.focusListener.onAudioFocusChange(focusChange));
    }
}
