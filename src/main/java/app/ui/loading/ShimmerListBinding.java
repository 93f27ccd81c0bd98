/*
 * Wraps a ShimmerFrameLayout used as a loading placeholder for a list row. bind checks by id that
 * six placeholder children exist under the root and then wraps the root itself. Only the shimmer
 * layout is kept in a field, so callers reach the placeholders through that layout.
 */
package app.ui.loading;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import views.ViewBinder;

import binding.BindingHolder;

import ru.bramemex.aniblast.R;

public final class ShimmerListBinding implements BindingHolder {

    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * Stores the shimmer layout, which getRoot also returns as the root.
     */
    public ShimmerListBinding(@NonNull ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return shimmer;
    }

    /**
     * The six lookups act as a presence check on the layout: the results are held only in locals,
     * and the holder keeps nothing but the root. The id recorded before the first failed lookup is
     * the one named in the NullPointerException, so when several children are absent the earliest
     * in this order is reported.
     */
    @NonNull
    public static ShimmerListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
            id = R.id.tv_placeholder_size;
            View tvPlaceholderSize = ViewBinder.findChildViewById(R.id.tv_placeholder_size, rootView);
            if (tvPlaceholderSize == null) {
                break missingId;
            }

            id = R.id.tv_placeholder_status;
            View tvPlaceholderStatus = ViewBinder.findChildViewById(R.id.tv_placeholder_status, rootView);
            if (tvPlaceholderStatus == null) {
                break missingId;
            }

            id = R.id.tv_placeholder_episodes;
            View tvPlaceholderEpisodes = ViewBinder.findChildViewById(R.id.tv_placeholder_episodes, rootView);
            if (tvPlaceholderEpisodes == null) {
                break missingId;
            }

            id = R.id.tv_placeholder_title;
            View tvPlaceholderTitle = ViewBinder.findChildViewById(R.id.tv_placeholder_title, rootView);
            if (tvPlaceholderTitle == null) {
                break missingId;
            }

            id = R.id.view_placeholder_favorite;
            View viewPlaceholderFavorite = ViewBinder.findChildViewById(R.id.view_placeholder_favorite, rootView);
            if (viewPlaceholderFavorite == null) {
                break missingId;
            }

            id = R.id.view_placeholder_cover;
            View viewPlaceholderCover = ViewBinder.findChildViewById(R.id.view_placeholder_cover, rootView);
            if (viewPlaceholderCover == null) {
                break missingId;
            }

            // rootView must be a ShimmerFrameLayout; any other class fails here with
            // ClassCastException.
            return new ShimmerListBinding((ShimmerFrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
