/*
 * Snaps a RecyclerView so that the item nearest the container's center ends up centered, and turns
 * a fling into a number of items to move. findSnapView picks the child closest to the center, or
 * the edge child when a LinearLayoutManager fully shows the list's first or last item.
 * calculateDistanceToFinalSnap measures that child's offset from center on each scrollable axis.
 * findTargetSnapPosition adds a fling-based item count to the snap view's position. One helper per
 * axis is cached in a field and rebuilt whenever the layout manager changes.
 */
package ui.widgets;

import mathutil.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.i0_2;

public final class CenterSnapHelper extends androidx.recyclerview.widget.Y0_2 {
    public h0_2 horizontalHelper;
    public h0_2 verticalHelper;

    /**
     * The child center is half of helper.e plus helper.g. The container center is half of helper.l
     * plus helper.k when clipToPadding is on, else half of helper.h. A positive result means the
     * child's center lies past the container's.
     */
    public static int distanceToCenter(RecyclerView.LayoutManager layoutManager, View view, i0_2 helper) {
        int childCenter = (helper.e(view) / 2) + helper.g(view);
        int containerCenter = layoutManager.getClipToPadding() ? (helper.l() / 2) + helper.k() : helper.h() / 2;
        return childCenter - containerCenter;
    }

    public static View findCenterView(RecyclerView.LayoutManager layoutManager, i0_2 helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // When the first item is fully visible, child 0 is returned so the start of the list
            // can snap even though it cannot be centered; the last item is handled the same way.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                return layoutManager.getChildAt(0);
            }
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                return layoutManager.getChildAt(layoutManager.getChildCount() - 1);
            }
        }
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        int containerCenter = layoutManager.getClipToPadding() ? (helper.l() / 2) + helper.k() : helper.h() / 2;
        View closestView = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            int childCenter = (helper.e(childAt) / 2) + helper.g(childAt);
            int distance = Math.abs(childCenter - containerCenter);
            // The strict less-than keeps the earliest child on ties.
            if (distance < closestDistance) {
                closestView = childAt;
                closestDistance = distance;
            }
        }
        return closestView;
    }

    /**
     * Converts a fling into a signed item count: the scroll distance divided by the average extent
     * per position of the laid-out children, rounded.
     */
    public final int estimateSnapDistance(RecyclerView.LayoutManager layoutManager, i0_2 helper, int velocityX, int velocityY) {
        int distance;
        int[] calculateScrollDistance = calculateScrollDistance(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        float distancePerChild = 1.0f;
        if (childCount != 0) {
            View firstView = null;
            View lastView = null;
            int lastPosition = Integer.MIN_VALUE;
            int firstPosition = Integer.MAX_VALUE;
            for (int i = 0; i < childCount; i++) {
                View childAt = layoutManager.getChildAt(i);
                Intrinsics.checkNotNull(childAt);
                int position = layoutManager.getPosition(childAt);
                // Children whose position is -1 are skipped when finding the first and last
                // positions.
                if (position != -1) {
                    if (position < firstPosition) {
                        firstView = childAt;
                        firstPosition = position;
                    }
                    if (position > lastPosition) {
                        lastView = childAt;
                        lastPosition = position;
                    }
                }
            }
            if (firstView != null && lastView != null) {
                int start = Math.min(helper.g(firstView), helper.g(lastView));
                int extent = Math.max(helper.d(firstView), helper.d(lastView)) - start;
                if (extent != 0) {
                    // For example, first position 3 and last 7 with an extent of 1000 give 200 per
                    // child, and a fling distance of 650 then rounds to 3 items.
                    distancePerChild = ((extent * 1.0f) / ((lastPosition - firstPosition) + 1)) * 1.0f;
                }
            }
        }
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        // The component with the larger absolute value wins; the callers here pass zero velocity
        // for the other axis.
        if (Math.abs(calculateScrollDistance[0]) > Math.abs(calculateScrollDistance[1])) {
            distance = calculateScrollDistance[0];
        } else {
            distance = calculateScrollDistance[1];
        }
        return CloseableKt.roundToInt(distance / distancePerChild);
    }

    public final i0_2 getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        i0_2 helper = this.horizontalHelper;
        // Rebuilt when missing or when its field a refers to a different layout manager than the
        // one passed in.
        if (helper == null || helper.a != layoutManager) {
            this.horizontalHelper = i0_2.a(layoutManager);
        }
        h0_2 current = this.horizontalHelper;
        Intrinsics.checkNotNull(current);
        return current;
    }

    public final i0_2 getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        i0_2 helper = this.verticalHelper;
        if (helper == null || helper.a != layoutManager) {
            this.verticalHelper = i0_2.c(layoutManager);
        }
        h0_2 current = this.verticalHelper;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling takes precedence, and a manager that scrolls neither way yields no
        // snap view.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView;
        int position;
        int horizontalDelta;
        int verticalDelta;
        // Without a ScrollVectorProvider the direction of the positions is unknown, so the method
        // reports no target with -1.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || (snapView = findSnapView(layoutManager)) == null || (position = layoutManager.getPosition(snapView)) == -1) {
            return -1;
        }
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // The vector toward the last item gives the layout direction; a negative component means
        // positions grow toward the negative axis, so the delta is negated below.
        PointF computeScrollVectorForPosition = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (computeScrollVectorForPosition == null) {
            return -1;
        }
        if (layoutManager.canScrollHorizontally()) {
            horizontalDelta = estimateSnapDistance(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0);
            if (computeScrollVectorForPosition.x < 0.0f) {
                horizontalDelta = -horizontalDelta;
            }
        } else {
            horizontalDelta = 0;
        }
        if (layoutManager.canScrollVertically()) {
            verticalDelta = estimateSnapDistance(layoutManager, getVerticalHelper(layoutManager), 0, velocityY);
            if (computeScrollVectorForPosition.y < 0.0f) {
                verticalDelta = -verticalDelta;
            }
        } else {
            verticalDelta = 0;
        }
        // For a vertical manager the vertical delta overwrites the horizontal one, so only one
        // axis drives the target.
        if (layoutManager.canScrollVertically()) {
            horizontalDelta = verticalDelta;
        }
        // A fling too short to move a whole item gives a delta of 0 and returns -1.
        if (horizontalDelta == 0) {
            return -1;
        }
        // The target is clamped to 0..itemCount-1; for example, position 8 with a delta of 5 in 10
        // items gives 9.
        int targetPosition = position + horizontalDelta;
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        return targetPosition >= itemCount ? itemCount - 1 : targetPosition;
    }
}
