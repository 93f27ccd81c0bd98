/*
 * One Animation class serves two jobs, picked by direction: 0 moves toward the refreshing position
 * and any other value moves back to rest. Each frame computes a target offset and passes it, with
 * the current top and the interpolated time, to PullToRefreshLayout.applyOffset. In FLOAT header
 * mode the header moves, aiming at refreshDistance + headerOffset going in and at headerOffset
 * going out. In other modes the content view moves to refreshDistance or to 0. With no content
 * view in a non-FLOAT mode, the frame does nothing.
 */
package app.animation2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.media.RuntimeChecks;

import ru.bramemex.aniblast.custom_view.views.refresh.PullToRefreshLayout;

public final class RefreshAnimation extends Animation {
    public final int direction;
    public final PullToRefreshLayout layout;

    public RefreshAnimation(PullToRefreshLayout pullToRefreshLayout, int direction) {
        this.direction = direction;
        this.layout = pullToRefreshLayout;
    }

    /**
     * Called by the Android animation framework on each frame; interpolatedTime is the animation's
     * progress after its interpolator.
     */
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int direction = this.direction;
        PullToRefreshLayout pullToRefreshLayout = this.layout;
        switch (direction) {
            case 0:
                RuntimeChecks.checkParameterNotNull(transformation, "t");
                if (pullToRefreshLayout.headerMode == HeaderMode.FLOAT) {
                    // For example, refreshDistance 120 and headerOffset 30 give a target of 150,
                    // starting from the header's current top.
                    PullToRefreshLayout.applyOffset(pullToRefreshLayout, pullToRefreshLayout.refreshDistance + pullToRefreshLayout.headerOffset, pullToRefreshLayout.headerLayout.getTop(), interpolatedTime);
                    return;
                }
                View view = pullToRefreshLayout.contentView;
                if (view != null) {
                    PullToRefreshLayout.applyOffset(pullToRefreshLayout, pullToRefreshLayout.refreshDistance, view.getTop(), interpolatedTime);
                    return;
                }
                return;
            default:
                RuntimeChecks.checkParameterNotNull(transformation, "t");
                if (pullToRefreshLayout.headerMode == HeaderMode.FLOAT) {
                    PullToRefreshLayout.applyOffset(pullToRefreshLayout, pullToRefreshLayout.headerOffset, pullToRefreshLayout.headerLayout.getTop(), interpolatedTime);
                    return;
                }
                View view2 = pullToRefreshLayout.contentView;
                if (view2 != null) {
                    // The return target for the content is 0, its resting top.
                    PullToRefreshLayout.applyOffset(pullToRefreshLayout, 0.0f, view2.getTop(), interpolatedTime);
                    return;
                }
                return;
        }
    }
}
