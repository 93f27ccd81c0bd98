/*
 * Scrolls a ListView while a touch rests near an edge of the view it is attached to, and does
 * nothing unless enabled is set. On down and move events, handleTouchEvent turns the pointer
 * position into per-axis speeds, stores them in scrollState and, if canScrollFurther agrees,
 * starts a ScrollRunnable. Up and cancel call stopScrolling. onTouch always returns false, so the
 * view still receives every touch.
 */
package app.widget;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import viewcompat.ViewStateHelper;

import scrolling.ScrollRunnable;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final ScrollState scrollState;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    /**
     * Set once a scroll has started; it blocks further starts until stopScrolling clears it. It
     * also lets computeEdgeFactor keep full strength when the pointer leaves the view.
     */
    public boolean edgeScrolling;
    public final int edgeType;
    public final float[] relativeMaxVelocity = new float[]{0.0f, 0.0f};
    public final float[] maxEdge = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] relativeMinAccel = new float[]{0.0f, 0.0f};
    public final float[] minVelocity = new float[]{0.0f, 0.0f};
    public final float[] maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final int delay;
    public boolean enabled;
    public boolean pressed;
    public boolean active;
    public boolean needsReset;
    public final ListView listView;
    public ScrollRunnable scrollRunnable;
    public final View target;

    public AutoScrollTouchListener(ListView listView) {
        ScrollState state = new ScrollState();
        state.startTime = Long.MIN_VALUE;
        state.lastTime = -1;
        state.elapsed = 0;
        this.scrollState = state;
        this.target = listView;

        float density = Resources.getSystem().getDisplayMetrics().density;

        float[] fArr = this.maxVelocity;

        // Speeds are stored in pixels per millisecond: 1575 dp/s at density 2 rounds to 3150 px/s,
        // which is 3.15 px/ms; the 315 dp/s minimum gives 0.63.
        int i = (int) ((1575 * density) + 0.5f);
        fArr[1] = i / 1000.0f;
        fArr[0] = i / 1000.0f;

        fArr = this.minVelocity;

        int i2 = (int) ((315 * density) + 0.5f);
        fArr[1] = i2 / 1000.0f;
        fArr[0] = i2 / 1000.0f;

        this.edgeType = 1;

        fArr = this.maxEdge;
        fArr[0] = Float.MAX_VALUE;
        fArr[1] = Float.MAX_VALUE;

        fArr = this.relativeMaxVelocity;
        // Used as the edge band's share of the view size, 20% on each axis.
        fArr[0] = 0.2f;
        fArr[1] = 0.2f;

        fArr = this.relativeMinAccel;
        fArr[0] = 0.001f;
        fArr[1] = 0.001f;

        // The first start after a down event is posted with this delay; later starts run at once.
        this.delay = tapTimeout;

        this.scrollState.initialDelay = 500;
        this.scrollState.maxDelay = 500;

        this.listView = listView;
    }

    /**
     * Returns a signed speed for one axis. It takes the start-edge factor from the end-edge
     * factor, eases the difference with the interpolator, then scales it and clamps it to the
     * speed limits. At density 2 with size 1000: the band is 200, and position 50 gives 0.75
     * against 0, so strength is -0.75. Squaring gives 0.5625, times factor 1; this is raised to
     * the 0.63 minimum and returned as -0.63.
     */
    public final float computeScrollDelta(float position, float relativeEdge, float min, int axis) {
        float edgeSize = clamp(this.relativeMaxVelocity[axis] * relativeEdge, 0, this.maxEdge[axis]);
        float value = computeEdgeFactor(position, edgeSize);
        float strength = computeEdgeFactor(relativeEdge - position, edgeSize) - value;
        float desiredVelocity = 0;
        if (strength < 0) {
            value = -this.interpolator.getInterpolation(-strength);
            desiredVelocity = clamp(value, -1, 1);
        } else {
            boolean increasing = strength > 0;
            if (increasing) {
                value = this.interpolator.getInterpolation(strength);
                desiredVelocity = clamp(value, -1, 1);
            }
        }
        // Zero means the pointer is in neither band, or equally in both, so no minimum speed is
        // applied.
        if (desiredVelocity == 0) {
            return 0;
        }
        float accel = this.relativeMinAccel[axis] * min;
        boolean positive = desiredVelocity > 0;
        float minV = this.minVelocity[axis];
        float maxV = this.maxVelocity[axis];
        if (positive) {
            return clamp(desiredVelocity * accel, minV, maxV);
        } else {
            return -clamp(-desiredVelocity * accel, minV, maxV);
        }
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        } else {
            return value;
        }
    }

    /**
     * For types 0 and 1 the factor falls linearly from 1 at the edge to 0 at the band's inner
     * limit, e.g. 0.5 halfway. A negative position gives 1 only while edgeScrolling with type 1.
     * Type 2 reacts only to negative positions. A zero band returns 0 before any division.
     */
    public final float computeEdgeFactor(float position, float edgeSize) {
        if (edgeSize == 0) return 0;
        int i = edgeType;
        if (i == 0 || i == 1) {
            if (position < edgeSize) {
                if (position >= 0) return 1 - position / edgeSize;
                if (edgeScrolling && edgeType == 1) {
                    return 1;
                }
            }
        } else if (i == 2 && position < 0) {
            return position / (-edgeSize);
        }
        return 0;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        handleTouchEvent(view, motionEvent);
        return false;
    }

    public final boolean handleTouchEvent(View child, MotionEvent event) {
        if (!this.enabled) {
            return false;
        } else {
            float computeScrollDelta;
            float verticalDelta;
            switch (event.getActionMasked()) {
                // ACTION_DOWN resets the press state and falls through to the ACTION_MOVE
                // handling, so the first touch is measured at once.
                case 0:
                    pressed = true;
                    needsReset = false;
                case 2:
                    computeScrollDelta = computeScrollDelta(event.getX(), child.getWidth(), target.getWidth(), 0);
                    verticalDelta = computeScrollDelta(event.getY(), child.getHeight(), target.getHeight(), 1);
                    scrollState.deltaX = computeScrollDelta;
                    scrollState.deltaY = verticalDelta;
                    // Already scrolling, or no room in the wanted direction: only the deltas are
                    // updated.
                    if (edgeScrolling || !canScrollFurther()) {
                        return false;
                    } else {
                        if (scrollRunnable == null) {
                            scrollRunnable = new ScrollRunnable(1, this);
                        }

                        edgeScrolling = true;
                        active = true;
                        // needsReset stays true after the first start, so later starts in the same
                        // gesture run the runnable directly.
                        if (!needsReset && delay > 0) {
                            View view = target;
                            ScrollRunnable runnable = scrollRunnable;
                            WeakHashMap weakHashMap = ViewStateHelper.transitionNames;
                            view.postOnAnimationDelayed(runnable, delay);
                        } else {
                            scrollRunnable.run();
                        }

                        needsReset = true;
                        return false;
                    }
                case 1:
                case 3:
                    stopScrolling();
                default:
                    return false;
            }
        }
    }

    /**
     * If a scroll was started, only edgeScrolling is cleared. Otherwise the stop is recorded with
     * the time elapsed since startTime, kept within 0 and maxDelay: 800 ms becomes 500, and a
     * negative value becomes 0.
     */
    public final void stopScrolling() {
        int duration = 0;
        if (active) {
            edgeScrolling = false;
        } else {
            ScrollState state = this.scrollState;
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int) (currentAnimationTimeMillis - state.startTime);
            int maxDelay = state.maxDelay;
            if (elapsed > maxDelay) {
                duration = maxDelay;
            } else if (elapsed >= 0) {
                duration = elapsed;
            }
            state.stopDuration = duration;
            state.stopValue = state.valueAt(currentAnimationTimeMillis);
            state.lastTime = currentAnimationTimeMillis;
        }
    }

    public final boolean canScrollFurther() {
        boolean canScroll = false;
        ScrollState state = this.scrollState;
        float deltaY = state.deltaY;
        // Only the vertical sign decides. A deltaY of 0 gives 0/0, which is NaN, and the int cast
        // turns that into 0, so the result is false.
        int direction = (int) (deltaY / Math.abs(deltaY));
        Math.abs(state.deltaX);
        if (direction != 0) {
            ListView listView = this.listView;
            int count = listView.getCount();
            // An empty list cannot scroll. Downward needs items past the visible ones or a last
            // child below the list's bottom; upward needs a hidden first item or a first child
            // above the top.
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                if (direction > 0) {
                    canScroll = firstVisiblePosition + childCount < count
                            || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
                } else if (direction < 0) {
                    canScroll = firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0;
                }
            }
        }
        return canScroll;
    }
}
