/*
 * Lets the user drag a view up or down, then either flings it off by its height or settles it
 * back. A down inside the view starts a swipe and records startY. Each move sets translationY to
 * the finger's offset from that point and reports the offset and the limit to onMove. Up or cancel
 * ends the swipe and picks a final position by comparing the offset with translationLimit.
 * isSwiping and startY carry state between events, so moves count only after a down that hit the
 * view.
 */
package app.animation;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import animators.AnimatorEndListener;

import kotlin.jvm.internal.Intrinsics;

import functions.Callback2;
import kotlin.jvm.functions.Function2;

import swipe.SwipeAction;
import swipe.SwipeMoveAction;

import updates.UpdateListenerLambda;

public final class SwipeDismissTouchListener implements View.OnTouchListener {

    public final Callback2 canDismiss;

    public boolean isSwiping;

    public final Callback2 onDismiss;

    public final Function2 onMove;

    public float startY;

    public final View swipeView;

    /**
     * This is a quarter of swipeView's height, read once at construction: a height of 800 gives
     * 200, and a later resize does not change it.
     */
    public final int translationLimit;

    public SwipeDismissTouchListener(ViewGroup viewGroup, SwipeAction onDismiss, SwipeMoveAction onMove, SwipeAction canDismiss) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "swipeView");
        this.swipeView = viewGroup;
        this.onDismiss = onDismiss;
        this.onMove = onMove;
        this.canDismiss = canDismiss;
        this.translationLimit = viewGroup.getHeight() / 4;
    }

    public final void animateTranslation(float translation) {
        // Animates over 200 ms with an accelerating curve; the end listener receives the same
        // target translation.
        ViewPropertyAnimator animator = this.swipeView.animate().translationY(translation).setDuration(200L).setInterpolator(new AccelerateInterpolator()).setUpdateListener(new UpdateListenerLambda(5, this));
        Intrinsics.checkExpressionValueIsNotNull(animator, "swipeView.animate()\n    …ionY, translationLimit) }");
        animator.setListener(new AnimatorEndListener(new AnimatorUpdateLambda(this, translation), null)).start();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        Intrinsics.checkParameterIsNotNull(motionEvent, "event");
        // The action codes are MotionEvent's: 0 is down, 1 up, 2 move and 3 cancel.
        int action = motionEvent.getAction();
        View target = this.swipeView;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    if (this.isSwiping) {
                        float translation = motionEvent.getY() - this.startY;
                        target.setTranslationY(translation);
                        this.onMove.invoke(Float.valueOf(translation), Integer.valueOf(this.translationLimit));
                    }
                    return true;
                }
                // Any other action is left unconsumed; up and cancel both fall through to the
                // settle step below.
                if (action != 3) {
                    return false;
                }
            }
            if (this.isSwiping) {
                this.isSwiping = false;
                int height = view.getHeight();
                // Past the limit upward the target is minus the touched view's height, past it
                // downward plus that height, and otherwise 0. With a limit of 200 and a height of
                // 800, a translation of -250 gives -800 and 150 gives 0.
                float targetTranslation = target.getTranslationY() < ((float) (-this.translationLimit)) ? -height : target.getTranslationY() > ((float) this.translationLimit) ? height : 0.0f;
                if (targetTranslation != 0.0f && !((Boolean) this.canDismiss.invoke()).booleanValue()) {
                    this.onDismiss.invoke();
                } else {
                    animateTranslation(targetTranslation);
                }
            }
            return true;
        }
        Rect rect = new Rect();
        if (target != null) {
            target.getHitRect(rect);
        }
        // The hit rect is in the parent's coordinates. A swipe starts only when the down point
        // falls inside it, but startY is recorded either way, and returning true keeps the rest of
        // the gesture coming here.
        if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            this.isSwiping = true;
        }
        this.startY = motionEvent.getY();
        return true;
    }
}
