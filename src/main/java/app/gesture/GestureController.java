package app.gesture;

import android.content.Context;

import checks.Checks;

import functions.Callback0;
import functions.Callback1;

import gestures.GestureDetectorWrapper;

public final class GestureController implements TouchListener {
    public GestureDetectorWrapper gestureDetector;
    public final Context context;
    public Callback0 onTouchUp;

    public GestureController(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        // This default stays in place until setListeners replaces it through a new long-press
        // listener.
        onTouchUp = EmptyActions.DEFAULT_TOUCH_UP;
    }

    @Override
    public final void setListeners(Callback1 onSingleTap, Callback1 onLongPress, Callback0 onTouchUp) {
        Checks.checkNotNullParameter(onLongPress, "onLongPress");
        Checks.checkNotNullParameter(onTouchUp, "onTouchUp");
        LongPressListener listener = new LongPressListener(this, onSingleTap, onLongPress, onTouchUp);
        Context context = this.context;
        // Each call builds a fresh detector, and the previous one and its callbacks are dropped.
        gestureDetector = new GestureDetectorWrapper(context, listener, null);
    }

    @Override
    public final GestureDetectorWrapper getGestureDetector() {
        // Null until setListeners has run.
        return gestureDetector;
    }

    @Override
    public final Callback0 getOnTouchUp() {
        return onTouchUp;
    }
}
