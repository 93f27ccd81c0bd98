/*
 * Listener paired with RefreshAnimation, using the same integer: 0 for the run into the refreshing
 * position, anything else for the return. Both modes set isAnimRefreshEnd when the animation
 * starts, and mode 0 also switches the indicator to indeterminate. When mode 0 ends, the refresh
 * callback runs only if shouldTriggerRefreshOnAnimationEnd is set and a registered CallbackHolder
 * has a non-null callback; isAnimRefreshEnd is then cleared. When the other mode ends, the
 * layout's reset() runs instead. Repeats do nothing beyond the null check.
 */
package app.animation2;

import android.view.animation.Animation;

import app.media.RuntimeChecks;

import functions.Callback2;

import ru.bramemex.aniblast.custom_view.views.refresh.PullToRefreshLayout;

public final class RefreshAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final PullToRefreshLayout layout;

    public RefreshAnimationListener(PullToRefreshLayout pullToRefreshLayout, int mode) {
        this.mode = mode;
        this.layout = pullToRefreshLayout;
    }

    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
                RuntimeChecks.checkParameterNotNull(animation, "animation");
                return;
            default:
                RuntimeChecks.checkParameterNotNull(animation, "animation");
                return;
        }
    }

    public final void onAnimationStart(Animation animation) {
        int mode = this.mode;
        PullToRefreshLayout pullToRefreshLayout = this.layout;
        switch (mode) {
            case 0:
                RuntimeChecks.checkParameterNotNull(animation, "animation");
                pullToRefreshLayout.isAnimRefreshEnd = true;
                ((CircularProgressView) PullToRefreshLayout.indicatorOf(pullToRefreshLayout)).binding.indicator.setIndeterminate(true);
                return;
            default:
                RuntimeChecks.checkParameterNotNull(animation, "animation");
                pullToRefreshLayout.isAnimRefreshEnd = true;
                PullToRefreshLayout.indicatorOf(pullToRefreshLayout).getClass();
                return;
        }
    }

    public final void onAnimationEnd(Animation animation) {
        int mode = this.mode;
        PullToRefreshLayout pullToRefreshLayout = this.layout;
        switch (mode) {
            case 0:
                RuntimeChecks.checkParameterNotNull(animation, "animation");
                if (pullToRefreshLayout.shouldTriggerRefreshOnAnimationEnd) {
                    // The listener must be a CallbackHolder, or the cast below throws
                    // ClassCastException.
                    CallbackProvider callbackProvider = pullToRefreshLayout.refreshListener;
                    if (callbackProvider != null) {
                        Callback2 callback = ((CallbackHolder) callbackProvider).callback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                // Cleared after the callback, so the callback still observes the flag as set.
                pullToRefreshLayout.isAnimRefreshEnd = false;
                return;
            default:
                RuntimeChecks.checkParameterNotNull(animation, "animation");
                int defaultOffset = PullToRefreshLayout.DEFAULT_OFFSET;
                // The return run hands its clean-up to reset() on the layout.
                pullToRefreshLayout.reset();
                return;
        }
    }
}
