/*
 * Holds a single ShimmerFrameLayout and returns that same layout as the root view for N1.a_2.
 */
package app.ui.holders;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHolder implements N1.a_2 {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerHolder(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getRoot() {
        return shimmerLayout;
    }
}
