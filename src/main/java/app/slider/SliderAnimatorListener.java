/*
 * Relays every frame of a ValueAnimator to SliderView. Mode 0 calls SliderView.a with the slider
 * and animation, and any other mode calls SliderView.b.
 */
package app.slider;

import android.animation.ValueAnimator;

import com.yandex.div.internal.widget.slider.SliderView;

public final class SliderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SliderView slider;

    public SliderAnimatorListener(SliderView slider, int mode) {
        this.mode = mode;
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Mode is fixed when the listener is built, so one listener always sends its frames to the
        // same routine.
        switch (mode) {
            case 0:
                SliderView.a(slider, animation);
                break;
            default:
                SliderView.b(slider, animation);
                break;
        }
    }
}
