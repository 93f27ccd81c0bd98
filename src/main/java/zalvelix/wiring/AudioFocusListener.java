/*
 * Audio focus listener whose callback does nothing for any focus change.
 */
package zalvelix.wiring;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
