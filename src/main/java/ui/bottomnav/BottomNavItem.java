/*
 * Navigation bar item view that only overrides the resource ids for its default margin and its
 * item layout; everything else comes from NavigationBarItemView.
 */
package ui.bottomnav;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class BottomNavItem extends NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return 2131165349;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131558453;
    }

    public BottomNavItem(Context context) {
        super(context);
    }
}
