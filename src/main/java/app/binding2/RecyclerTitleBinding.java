/*
 * Holds a LinearLayout root, a RecyclerView and a MaterialTextView header. The references are kept
 * exactly as passed, and getRoot returns the LinearLayout for code that works through
 * BindingHolder.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class RecyclerTitleBinding implements BindingHolder {

    public final LinearLayout root;

    public final RecyclerView list;

    public final MaterialTextView header;

    public RecyclerTitleBinding(LinearLayout root, RecyclerView list, MaterialTextView header) {
        this.root = root;
        this.list = list;
        this.header = header;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
