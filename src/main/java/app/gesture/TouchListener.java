package app.gesture;

import android.view.MotionEvent;

import checks.Checks;

import functions.Callback0;
import functions.Callback1;

import gestures.GestureDetectorWrapper;

import taps.TapCallback;

public interface TouchListener {
    /**
     * Only the tap is wired; long press and touch-up get empty actions.
     */
    static void setOnTap(TouchListener listener, TapCallback onTap) {
        listener.setListeners(onTap, EmptyPointAction.INSTANCE, EmptyActions.IGNORE_TOUCH_UP);
    }

    default void handleTouch(MotionEvent event) {
        Checks.checkNotNullParameter(event, "event");
        GestureDetectorWrapper gestureDetector = getGestureDetector();
        // Touches before setListeners skip the detector but still reach the touch-up check below.
        if (gestureDetector != null) {
            gestureDetector.detector.onTouchEvent(event);
        }
        // 1 is MotionEvent.ACTION_UP
        if (event.getAction() == 1) {
            getOnTouchUp().invoke();
        }
    }

    void setListeners(Callback1 onSingleTap, Callback1 onLongPress, Callback0 onTouchUp);

    GestureDetectorWrapper getGestureDetector();

    Callback0 getOnTouchUp();
}
