/*
 * View binding for a list screen with a FrameLayout root, a RecyclerView, an optional
 * pull-to-refresh layout and an optional empty-data text; bind looks the children up by id.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.custom_view.views.refresh.PullToRefreshLayout;

public final class RefreshListBinding implements BindingHolder{
    public final FrameLayout root;

    public final MaterialTextView emptyText;

    public final RecyclerView recyclerView;

    public final PullToRefreshLayout refreshLayout;

    public RefreshListBinding(FrameLayout frameLayout, RecyclerView recyclerView, PullToRefreshLayout pullToRefreshLayout, MaterialTextView materialTextView) {
        this.root = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = pullToRefreshLayout;
        this.emptyText = materialTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The history page's views (fragment_history_page: the list in its pull-to-refresh and the empty text). */
    public static RefreshListBinding bind(View view) {
        // Only the RecyclerView is required; if it is missing, bind throws NullPointerException
        // naming the resource id.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));
        }
        // refreshLayout and emptyText are null when their ids are absent, and the root must be a
        // FrameLayout or the cast throws ClassCastException.
        return new RefreshListBinding((FrameLayout) view, recyclerView, ViewBindings.findChildViewById(view, R.id.refreshLayout), ViewBindings.findChildViewById(view, R.id.tvEmptyData));
    }
}
