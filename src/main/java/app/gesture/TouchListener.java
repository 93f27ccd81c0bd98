/*
 * Defines a touch source backed by a GestureDetector: handleTouch feeds each event to the detector
 * and then, on ACTION_UP, calls the touch-up callback.
 */
package app.gesture;

import android.view.MotionEvent;

import checks.Checks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.GestureDetector;



public interface TouchListener {
    static void setOnTap(TouchListener listener, Function1 onTap) {
        // Only the tap is supplied by the caller; long press and touch up get the shared
        // PointConsumer and UnitAction instances.
        listener.setListeners(onTap, PointConsumer.Companion.getInstance(), UnitAction.Companion.getInstance());
    }

    default void handleTouch(MotionEvent event) {
        Checks.checkNotNullParameter(event, "event");
        GestureDetector gestureDetector = getGestureDetector();
        // Before setListeners there is no detector, yet ACTION_UP still reaches onTouchUp.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // 1 is MotionEvent.ACTION_UP
        if (event.getAction() == 1) {
            getOnTouchUp().invoke();
        }
    }

    void setListeners(Function1 onSingleTap, Function1 onLongPress, Function0 onTouchUp);

    GestureDetector getGestureDetector();

    Function0 getOnTouchUp();
}
