/*
 * Lays out bottom-navigation items in a single row whose total width is the sum of the item
 * widths. onMeasure first fills itemWidths with one entry per child, 0 for a GONE child, and then
 * measures each visible child at exactly that width. onLayout only reads measured widths, so it
 * depends on a measure pass having run. In shifting mode with horizontal translation on, the
 * selected item gets a wider slot; otherwise visible items share the width equally, capped by
 * itemMaxWidth. Dimensions are read from resources once, in the constructor.
 */
package ui.bottomnav;


import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

/**
 * (Material's BottomNavigationMenuView over NavigationBarMenuView.)
 * Menu view that puts its items in one row. onMeasure sizes each item, and onLayout places them
 * edge to edge.
 */
public final class BottomNavView extends NavigationBarMenuView {
    /**
     * Cap on each unselected item's width in shifting mode.
     */
    public final int inactiveItemMaxWidth;
    /**
     * Rebuilt on every measure; indexes match child indexes, not menu item indexes.
     */
    public final ArrayList<Integer> itemWidths;
    /**
     * Per-item gap; multiplied by the count of unselected items and subtracted before sizing the
     * selected item.
     */
    public final int itemSpacing;
    public final int itemMaxWidth;
    public final int activeItemMinWidth;
    /**
     * Read only in shifting mode, and only on the next measure pass.
     */
    public boolean horizontalTranslation;

    public BottomNavView(Context context) {
        super(context);
        this.itemWidths = new ArrayList<>();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With WRAP_CONTENT and CENTER, a FrameLayout parent wider than the items centres the bar.
        params.gravity = Gravity.CENTER;
        this.setLayoutParams(params);

        Resources resources = getResources();
        this.inactiveItemMaxWidth = resources.getDimensionPixelSize(2131165346);
        this.itemSpacing = resources.getDimensionPixelSize(2131165347);
        this.itemMaxWidth = resources.getDimensionPixelSize(2131165340);
        this.activeItemMinWidth = resources.getDimensionPixelSize(2131165341);
    }

    @Override
    public final NavigationBarItemView createNavigationBarItemView(Context viewContext) {
        return new BottomNavItem(viewContext);
    }

    @Override
    public final void onLayout(boolean hasSizeChanged, int previousLeft, int previousTop, int previousRight, int previousBottom) {
        // Counts every child; GONE ones are skipped below and take no space.
        int visibleChildCount = getChildCount();
        int viewWidth = previousRight - previousLeft;
        int viewHeight = previousBottom - previousTop;
        int currentWidth = 0;

        for (int i = 0; i < visibleChildCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // (ViewSupport.viewMap: ViewCompat's class set-up, which R8 left here)
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // In RTL the cursor runs from the right edge: in a 300 px row whose first
                    // child is 100 px wide, that child spans 200 to 300.
                    int right = viewWidth - currentWidth;
                    child.layout(right - child.getMeasuredWidth(), 0, right, viewHeight);
                } else {
                    child.layout(currentWidth, 0, currentWidth + child.getMeasuredWidth(), viewHeight);
                }

                // Only visible children advance the cursor, so a GONE item leaves no gap.
                currentWidth += child.getMeasuredWidth();
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final MenuBuilder menu = this.getMenu();
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int menuSize = menu.getVisibleItems().size();
        final int childCount = getChildCount();
        itemWidths.clear();

        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int heightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        final int labelVisibilityMode = getLabelVisibilityMode();
        // isShifting from NavigationBarMenuView decides from the label visibility mode and the
        // visible menu item count.
        final boolean useActiveWidth = isShifting(labelVisibilityMode, menuSize);
        final int maxWidth = itemMaxWidth;
        if (useActiveWidth && this.horizontalTranslation) {
            final View selectedItem = this.getChildAt(getSelectedItemPosition());
            int activeItemWidth = activeItemMinWidth;

            // The selected item is measured first, capped at itemMaxWidth, so its natural width
            // can raise activeItemMinWidth.
            if (selectedItem.getVisibility() != View.GONE) {
                int measureSpecWidth = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                selectedItem.measure(measureSpecWidth, heightSpec);
                activeItemWidth = Math.max(activeItemWidth, selectedItem.getMeasuredWidth());
            }

            // Counts the unselected items from the menu's visible item count, not from the
            // children.
            final int visibleItems = selectedItem.getVisibility() == View.GONE ? menuSize : menuSize - 1;
            final int totalGap = itemSpacing * visibleItems;
            final int availableWidth = widthSize - totalGap;
            final int capActiveWidth = Math.min(activeItemWidth, maxWidth);
            final int activeWidth = Math.min(availableWidth, capActiveWidth);
            final int remainingWidth = widthSize - activeWidth;
            final int divisor = visibleItems == 0 ? 1 : visibleItems;
            final int perItemWidth = Math.min(remainingWidth / divisor, inactiveItemMaxWidth);
            // For example, width 1001, 4 items, activeWidth 250 and inactiveItemMaxWidth 300 give
            // remainingWidth 751 and perItemWidth 250. remainder is then 1, so the first visible
            // child gets one extra pixel.
            int remainder = remainingWidth - perItemWidth * visibleItems;

            for (int i = 0; i < childCount; ++i) {
                int itemWidth;
                if (getChildAt(i).getVisibility() != View.GONE) {
                    if (i == getSelectedItemPosition()) {
                        itemWidth = activeWidth;
                    } else {
                        itemWidth = perItemWidth;
                    }

                    // Each visible child absorbs at most one leftover pixel, in child order.
                    if (remainder > 0) {
                        ++itemWidth;
                        --remainder;
                    }
                } else {
                    itemWidth = 0;
                }

                itemWidths.add(itemWidth);
            }
        } else {
            // For example, width 1003, 4 items and itemMaxWidth 400 give itemWidth 250 with 3
            // pixels left, so the first three visible children get 251. If itemMaxWidth were 200,
            // each would get only 201, leaving the rest of the width unused.
            final int divisor = menuSize == 0 ? 1 : menuSize;
            int itemWidth = Math.min(widthSize / divisor, maxWidth);
            int totalItemWidth = widthSize - itemWidth * menuSize;

            for (int i = 0; i < childCount; ++i) {
                final int itemWidthTemp;
                if (getChildAt(i).getVisibility() != View.GONE) {
                    if (totalItemWidth > 0) {
                        itemWidthTemp = itemWidth + 1;
                        --totalItemWidth;
                    } else {
                        itemWidthTemp = itemWidth;
                    }
                } else {
                    itemWidthTemp = 0;
                }

                itemWidths.add(itemWidthTemp);
            }
        }

        int totalWidth = 0;

        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // EXACTLY forces each child to the width computed above, whatever it would prefer.
                int widthSpecFixed = MeasureSpec.makeMeasureSpec(itemWidths.get(i), MeasureSpec.EXACTLY);
                child.measure(widthSpecFixed, heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }

        // The measured width is the sum of child widths rather than widthSize, so the bar wraps
        // its items. The height is taken straight from the spec's size.
        setMeasuredDimension(totalWidth, heightSize);
    }

    /**
     * Only stores the flag; widths change on the next measure pass.
     */
    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.horizontalTranslation = enabled;
    }
}
