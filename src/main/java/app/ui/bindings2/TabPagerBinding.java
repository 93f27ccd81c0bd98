/*
 * Holder for a view with an icon, an ExtendedTabLayout and a ViewPager2; it has no bind method, so
 * callers find all four views and pass them in.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import binding.BindingHolder;

import ru.bramemex.aniblast.custom_view.views.ExtendedTabLayout;

public final class TabPagerBinding implements BindingHolder{
    public final View root;

    public final AppCompatImageView icon;

    public final ExtendedTabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding(View view, AppCompatImageView appCompatImageView, ExtendedTabLayout extendedTabLayout, ViewPager2 viewPager2) {
        this.root = view;
        this.icon = appCompatImageView;
        this.tabLayout = extendedTabLayout;
        this.viewPager = viewPager2;
    }

    /**
     * getRoot returns the view given to the constructor, unchanged.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
