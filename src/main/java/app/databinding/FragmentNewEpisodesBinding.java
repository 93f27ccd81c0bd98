/*
 * Wraps an already inflated fragment_new_episodes root and exposes its toolbar, list, empty
 * message and shimmer placeholder as fields. bind is the only factory: it takes the fragment's
 * root view and searches its children by id, so the layout must be inflated before bind is called.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ShimmerBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.bramemex.aniblast.R;

/**
 * The views of layout fragment_new_episodes that NewEpisodesFragment and its state observer use.
 */
public final class FragmentNewEpisodesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvEmptyMessage;
    @NonNull
    public final ShimmerBinding shimmerState;

    private FragmentNewEpisodesBinding(LinearLayout root, MaterialToolbar toolbar, RecyclerView rvItems, TextView tvEmptyMessage, ShimmerBinding shimmerState) {
        this.root = root;
        this.toolbar = toolbar;
        this.rvItems = rvItems;
        this.tvEmptyMessage = tvEmptyMessage;
        this.shimmerState = shimmerState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewEpisodesBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws. The shimmer view is cast to
        // ShimmerFrameLayout and wrapped in a ShimmerBinding rather than stored bare, so the
        // loading placeholder is reached through that wrapper.
        return new FragmentNewEpisodesBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.toolbar),
                ViewBindings.findChildViewById(rootView, R.id.rvItems),
                ViewBindings.findChildViewById(rootView, R.id.tvEmptyMessage),
                new ShimmerBinding((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerState), 0));
    }
}
