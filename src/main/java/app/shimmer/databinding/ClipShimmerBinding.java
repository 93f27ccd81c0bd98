/*
 * Keeps the placeholder's root ShimmerFrameLayout and inner FrameLayout exactly as the constructor
 * receives them. getRoot returns that stored root, typed as ShimmerFrameLayout, to BindingHolder
 * callers.
 */
package app.shimmer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import binding.BindingHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of the clip placeholder (shimmer_clip).
 */
public final class ClipShimmerBinding implements BindingHolder {
    public final ShimmerFrameLayout root;
    public final FrameLayout layout;

    public ClipShimmerBinding(ShimmerFrameLayout root, FrameLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }
}
