/*
 * Holds the favourites screen's five views, set once through the constructor, with getRoot giving
 * the LinearLayout to BindingHolder.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import binding.BindingHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the favourites list (fragment_title_favorite_list).
 */
public final class FragmentTitleFavoriteListBinding implements BindingHolder {
    public final LinearLayout root;
    public final CircularProgressIndicator loadingProgress;
    public final RecyclerView filterList;
    public final RecyclerView rvFavoriteList;
    public final MaterialTextView textInfo;

    /**
     * Stores each argument as given with no null check. filterList and rvFavoriteList are both
     * RecyclerView, so swapping those two arguments compiles and silently fills the wrong fields.
     */
    public FragmentTitleFavoriteListBinding(LinearLayout root, CircularProgressIndicator loadingProgress, RecyclerView filterList, RecyclerView rvFavoriteList, MaterialTextView textInfo) {
        this.root = root;
        this.loadingProgress = loadingProgress;
        this.filterList = filterList;
        this.rvFavoriteList = rvFavoriteList;
        this.textInfo = textInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
