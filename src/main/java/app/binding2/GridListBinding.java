/*
 * Holds a LinearLayout root and the RecyclerView inside it; the constructor only stores both, and
 * getRoot returns the LinearLayout for BindingHolder.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

public final class GridListBinding implements BindingHolder {

    public final LinearLayout root;

    public final RecyclerView list;

    public GridListBinding(LinearLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
