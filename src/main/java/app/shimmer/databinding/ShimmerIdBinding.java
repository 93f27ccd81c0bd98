package app.shimmer.databinding;

import android.view.View;
import binding.BindingHolder;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of a layout that is a single shimmer frame.
 */
public final class ShimmerIdBinding implements BindingHolder {
    public final ShimmerFrameLayout root;

    public ShimmerIdBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }
}
