/*
 * Turns a detector's long presses and confirmed single taps into PointF positions passed to the
 * given callbacks; its constructor also stores the touch-up callback on the GestureController.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import checks.Checks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final Function1 onSingleTap;
    public final Function1 onLongPress;

    public LongPressListener(GestureController controller, Function1 onSingleTap, Function1 onLongPress, Function0 onTouchUp) {
        super();
        Checks.checkNotNullParameter(onLongPress, "onLongPress");
        Checks.checkNotNullParameter(onTouchUp, "onTouchUp");
        this.onSingleTap = onSingleTap;
        this.onLongPress = onLongPress;
        controller.getClass();
        controller.onTouchUp = onTouchUp;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
        super.onLongPress(e);
        // The point uses the event's x and y relative to the view that received it.
        PointF point = new PointF(e.getX(), e.getY());
        onLongPress.invoke(point);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
        PointF point = new PointF(e.getX(), e.getY());
        // The tap callback may be null, in which case the tap is ignored.
        if (onSingleTap != null) {
            onSingleTap.invoke(point);
        }
        // Always reports the tap as not consumed, whether or not a callback ran.
        return false;
    }
}
