/*
 * Holds the parameters of one audio focus request and, from API 26, builds the matching platform
 * AudioFocusRequest from them. Below API 26 no request object is built, and the listener is
 * wrapped in an AudioFocusForwarder so callbacks arrive on the handler's looper. Equality covers
 * the stored parameters, not the built request.
 */
package audio;

import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

import androidx.media3.common.AudioAttributes;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestConfig {
    public final AudioAttributes audioAttributesProvider;
    /**
     * The built platform request on API 26 and later; null below it.
     */
    public final Object audioFocusRequest;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
    public final int focusGain;
    public final Handler handler;
    public final boolean willPauseWhenDucked;

    public AudioFocusRequestConfig(int focusGain, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AudioAttributes attributes, boolean willPauseWhenDucked) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.audioAttributesProvider = attributes;
        this.willPauseWhenDucked = willPauseWhenDucked;
        if (Build.VERSION.SDK_INT < 26) {
            // On older releases the forwarder replaces the caller's listener, and that replacement
            // is what gets stored in focusChangeListener.
            onAudioFocusChangeListener = new AudioFocusForwarder(onAudioFocusChangeListener, handler);
        }
        this.focusChangeListener = onAudioFocusChangeListener;
        this.audioFocusRequest = Build.VERSION.SDK_INT >= 26 ? new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributes.getAudioAttributesV21().audioAttributes).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).build() : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusRequestConfig)) {
            return false;
        }
        AudioFocusRequestConfig other = (AudioFocusRequestConfig) obj;
        // Below API 26 focusChangeListener is a fresh AudioFocusForwarder with no equals of its
        // own, so two configs built there from the same listener compare unequal.
        return this.focusGain == other.focusGain && this.willPauseWhenDucked == other.willPauseWhenDucked && Objects.equals(this.focusChangeListener, other.focusChangeListener) && Objects.equals(this.handler, other.handler) && Objects.equals(this.audioAttributesProvider, other.audioAttributesProvider);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.focusGain), this.focusChangeListener, this.handler, this.audioAttributesProvider, Boolean.valueOf(this.willPauseWhenDucked));
    }
}
