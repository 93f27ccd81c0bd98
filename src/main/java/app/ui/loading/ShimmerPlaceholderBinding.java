/*
 * Wraps a ShimmerFrameLayout loading placeholder after checking that four placeholder children
 * exist under it, in the order episodes, title, cover, info. Only the shimmer root is kept, and
 * getRoot returns it.
 */
package app.ui.loading;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import views.ViewBinder;

import binding.BindingHolder;

import ru.bramemex.aniblast.R;

public final class ShimmerPlaceholderBinding implements BindingHolder {
    @NonNull
    public final ShimmerFrameLayout shimmer;

    public ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return shimmer;
    }

    /**
     * Each lookup result is tested and dropped at once. A missing child throws
     * NullPointerException naming the first absent id, and a present one adds nothing to the
     * holder.
     */
    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
            id = R.id.tv_placeholder_episodes;
            if (ViewBinder.findChildViewById(R.id.tv_placeholder_episodes, rootView) == null) {
                break missingId;
            }

            id = R.id.tv_placeholder_title;
            if (ViewBinder.findChildViewById(R.id.tv_placeholder_title, rootView) == null) {
                break missingId;
            }

            id = R.id.view_placeholder_cover;
            if (ViewBinder.findChildViewById(R.id.view_placeholder_cover, rootView) == null) {
                break missingId;
            }

            id = R.id.view_placeholder_info;
            if (ViewBinder.findChildViewById(R.id.view_placeholder_info, rootView) == null) {
                break missingId;
            }

            // The cast requires rootView to be a ShimmerFrameLayout.
            return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
