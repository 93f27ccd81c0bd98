/*
 * Holds the views of a list screen with a circular progress indicator, two recycler lists and an
 * empty-state text, all reached through one LinearLayout root that getRoot returns. It only stores
 * these references.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class ListLoadingBinding implements BindingHolder {
    public final LinearLayout root;

    public final CircularProgressIndicator progress;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final MaterialTextView emptyText;

    /**
     * Arguments are stored in order, so the first RecyclerView becomes firstList and the second
     * becomes secondList.
     */
    public ListLoadingBinding(LinearLayout root,
                              CircularProgressIndicator progress,
                              RecyclerView firstList,
                              RecyclerView secondList,
                              MaterialTextView emptyText) {
        this.root = root;
        this.progress = progress;
        this.firstList = firstList;
        this.secondList = secondList;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
