/*
 * Holds one ShimmerFrameLayout as a binding whose root is that same layout, so getRoot hands back
 * the shimmer container directly.
 */
package app.ads2;

import binding.BindingHolder;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerSkeletonBinding implements BindingHolder {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerSkeletonBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.shimmerLayout;
    }
}
