package app.binding;

import binding.BindingHolder;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The root is always the shimmer container. getRoot ignores type, so every layout variant returns
 * the same view.
 */
public final class ShimmerBinding implements BindingHolder {
    // Tells which of the layouts sharing this binding class is bound.
    public final int type;

    public final ShimmerFrameLayout rootView;

    public ShimmerBinding(ShimmerFrameLayout rootView, int type){
        this.type = type;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot(){
        return rootView;
    }
}
