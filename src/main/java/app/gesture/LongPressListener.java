package app.gesture;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import checks.Checks;

import functions.Callback0;
import functions.Callback1;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final Callback1 onSingleTap;
    public final Callback1 onLongPress;

    /**
     * Building this listener installs onTouchUp on the controller and replaces its current
     * touch-up action.
     */
    public LongPressListener(GestureController controller, Callback1 onSingleTap, Callback1 onLongPress, Callback0 onTouchUp) {
        super();
        Checks.checkNotNullParameter(onLongPress, "onLongPress");
        Checks.checkNotNullParameter(onTouchUp, "onTouchUp");
        this.onSingleTap = onSingleTap;
        this.onLongPress = onLongPress;
        // Throws on a null controller before its field is written.
        controller.getClass();
        controller.onTouchUp = onTouchUp;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
        super.onLongPress(e);
        PointF point = new PointF(e.getX(), e.getY());
        onLongPress.invoke(point);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
        PointF point = new PointF(e.getX(), e.getY());
        onSingleTap.invoke(point);
        // Reports the tap as not handled after passing its point on.
        return false;
    }
}
