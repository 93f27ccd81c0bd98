/*
 * Wraps one ShimmerFrameLayout as a binding holder, and that layout is also the root view that
 * getRoot returns.
 */
package app.ads2;

import binding.BindingHolder;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements BindingHolder {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.shimmerLayout;
    }
}
