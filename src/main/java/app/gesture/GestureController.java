/*
 * Owns the GestureDetector behind TouchListener: setListeners builds a LongPressListener and a new
 * detector for the stored context, and that listener's constructor replaces onTouchUp with the
 * caller's callback.
 */
package app.gesture;

import android.content.Context;

import checks.Checks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.GestureDetector;

public final class GestureController implements TouchListener {
    public GestureDetector gestureDetector;
    public final Context context;
    /**
     * Starts as UnitAction's other instance, so handleTouch has a callback before setListeners
     * runs.
     */
    public Function0 onTouchUp;

    public GestureController(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        onTouchUp = UnitAction.Companion.getOtherInstance();
    }

    @Override
    public final void setListeners(Function1 onSingleTap, Function1 onLongPress, Function0 onTouchUp) {
        Checks.checkNotNullParameter(onLongPress, "onLongPress");
        Checks.checkNotNullParameter(onTouchUp, "onTouchUp");
        LongPressListener listener = new LongPressListener(this, onSingleTap, onLongPress, onTouchUp);
        Context context = this.context;
        // Each call replaces the previous detector; getGestureDetector returns null until the
        // first call.
        gestureDetector = new GestureDetector(context, listener, null);
    }

    @Override
    public final GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    @Override
    public final Function0 getOnTouchUp() {
        return onTouchUp;
    }
}
