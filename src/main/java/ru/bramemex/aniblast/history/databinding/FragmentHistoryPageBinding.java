package ru.bramemex.aniblast.history.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import binding.BindingHolder;
import ru.bramemex.aniblast.R;

/**
 * View binding of one site's history page (fragment_history_page). refreshLayout is null in a
 * layout without pull-to-refresh.
 */
public final class FragmentHistoryPageBinding implements BindingHolder {
    public final View root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentHistoryPageBinding(View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the layout's views; a missing list is named in the exception. */
    public static FragmentHistoryPageBinding bind(View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));
        }
        return new FragmentHistoryPageBinding(view, recyclerView, ViewBindings.findChildViewById(view, R.id.refreshLayout));
    }
}
