/*
 * A vertical rail menu that creates RailItemView children, measures each to a shared height hint
 * and stacks them top to bottom at full width. The hint is the smaller of itemMinimumHeight (or
 * the width while that is -1) and the available height split across the visible items. In shifting
 * mode the selected child is measured first, and its height becomes the hint for the others.
 * onMeasure sums the child heights, and onLayout places the children using them.
 */
package app.navigation.rail;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class RailMenuView extends NavigationBarMenuView {

    /**
     * The same object is passed to setLayoutParams, so changing its gravity and reapplying it
     * moves the menu within its parent.
     */
    private final FrameLayout.LayoutParams menuLayoutParams;
    /**
     * -1 means unset; the measured width then serves as the per-item height cap.
     */
    private int itemMinimumHeight = -1;

    public RailMenuView(Context context) {
        super(context);
        menuLayoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        menuLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        setLayoutParams(menuLayoutParams);
        // (Material 1.5's active indicator: this class is Material's own rail menu of 1.5, compiled against the build's 1.4.0,
        // which has none; Maven Central serves no 1.5:)
        // setItemActiveIndicatorResizeable(true);
    }

    @Override
    public final NavigationBarItemView createNavigationBarItemView(Context context) {
        return new RailItemView(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Stacks visible children from y = 0, each spanning the full r - l width at the height
        // measured in onMeasure. GONE children take no space, and padding is not applied.
        int childCount = getChildCount();
        int width = r - l;
        int top = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int bottom = top + child.getMeasuredHeight();
                child.layout(0, top, width, bottom);
                top = bottom;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Counts visible menu items, not child views; Math.max(1, count) below keeps an empty menu
        // from dividing by zero.
        int menuItemCount = getMenu().getVisibleItems().size();
        if (menuItemCount > 1
                && isShifting(getLabelVisibilityMode(), menuItemCount)) {
            // If the selected position has no child, activeChild stays null and
            // measureOtherChildren sizes every child with the split-height hint.
            View activeChild = getChildAt(getSelectedItemPosition());
            int activeChildHeight = 0;
            if (activeChild != null) {

                // The selected item's hint is min(cap, height / items). For example, width 80,
                // height 400, 4 items and an unset minimum give min(80, 100) = 80, passed as
                // UNSPECIFIED so the child may grow past it.
                int activeChildHeightMeasureSpec =
                        MeasureSpec.makeMeasureSpec(
                                Math.min(
                                        itemMinimumHeight == -1
                                                ? MeasureSpec.getSize(widthMeasureSpec)
                                                : itemMinimumHeight,
                                        (int) (measuredHeight / Math.max(1, menuItemCount))),
                                MeasureSpec.UNSPECIFIED);

                if (activeChild.getVisibility() != GONE) {
                    activeChild.measure(widthMeasureSpec, activeChildHeightMeasureSpec);
                    activeChildHeight = activeChild.getMeasuredHeight();
                }
                // Takes the selected item out of the remaining height and count before the rest
                // are sized.
                measuredHeight -= activeChildHeight;
                menuItemCount--;

            }

            int totalVisibleItemsHeight = 0;

            // With a selected child present, the others use its measured height as their hint, so
            // the reduced height and count do not change their sizes.
            totalVisibleItemsHeight = measureOtherChildren(activeChild, widthMeasureSpec, measuredHeight, menuItemCount);

            totalVisibleItemsHeight += activeChildHeight;

            // resolveSizeAndState reports the summed height under UNSPECIFIED, caps it at the spec
            // size under AT_MOST, and uses the spec size under EXACTLY.
            setMeasuredDimension(measuredWidth, resolveSizeAndState(totalVisibleItemsHeight, heightMeasureSpec, /*childMeasuredState=*/ 0));

        } else {

            int totalVisibleItemsHeight = 0;

            totalVisibleItemsHeight = measureOtherChildren(null, widthMeasureSpec, measuredHeight, menuItemCount);

            setMeasuredDimension(measuredWidth, resolveSizeAndState(totalVisibleItemsHeight, heightMeasureSpec, 0));
        }
    }

    /**
     * Measures every child except activeChild with one shared height hint and returns the sum of
     * their measured heights, counting GONE children as 0.
     */
    public final int measureOtherChildren(View activeChild,
                                     int widthMeasureSpec,
                                     int measuredHeight,
                                     int menuItemCount) {
        int inactiveChildHeightMeasureSpec;
        if (activeChild == null) {
            int maxAvailable = (int) (measuredHeight / Math.max(1, menuItemCount));
            int threshold =
                    itemMinimumHeight == -1
                            ? MeasureSpec.getSize(widthMeasureSpec)
                            : itemMinimumHeight;
            inactiveChildHeightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(Math.min(threshold, maxAvailable), MeasureSpec.UNSPECIFIED);
        } else {
            // Every other item gets the selected child's measured height as its hint.
            inactiveChildHeightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(activeChild.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        }

        int childCount = getChildCount();
        int totalVisibleItemsHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == activeChild) {
                continue;
            }

            int childHeight = 0;
            if (child.getVisibility() != GONE) {
                child.measure(widthMeasureSpec, inactiveChildHeightMeasureSpec);
                childHeight = child.getMeasuredHeight();
            }
            totalVisibleItemsHeight += childHeight;
        }
        return totalVisibleItemsHeight;
    }

    /**
     * Returns the gravity of the {@link RailMenuView}.
     *
     * @return Current {@link Gravity} of the {@link RailMenuView}.
     */
    public int getMenuGravity() {
        return menuLayoutParams.gravity;
    }

    /**
     * Sets the gravity of the {@link RailMenuView}.
     *
     * @param menuGravity the new {@link Gravity} of the menu.
     */
    public void setMenuGravity(int menuGravity) {
        // setLayoutParams requests a new layout, so it runs only when the gravity actually
        // changes.
        if (menuLayoutParams.gravity != menuGravity) {
            menuLayoutParams.gravity = menuGravity;
            setLayoutParams(menuLayoutParams);
        }
    }

    /**
     * Returns the minimum height of each menu item inside {@link RailMenuView}.
     */
    public int getItemMinimumHeight() {
        return itemMinimumHeight;
    }

    /**
     * Sets the minimum height of each menu item inside {@link RailMenuView}.
     *
     * @param height the required minimal height of each inner menu item.
     */
    public void setItemMinimumHeight(int height) {
        // Passing -1 returns to the width-based cap; requestLayout re-runs onMeasure with the new
        // value.
        if (itemMinimumHeight != height) {
            itemMinimumHeight = height;
            requestLayout();
        }
    }

}
