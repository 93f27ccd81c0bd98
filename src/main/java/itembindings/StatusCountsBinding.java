/*
 * Keeps a row's root LinearLayout and its two counter texts in final fields; the caller passes the
 * views it found, and getRoot returns the root for BindingHolder.
 */
package itembindings;

import android.view.View;
import android.widget.LinearLayout;
import binding.BindingHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the two status counters row (item_status_counts).
 */
public final class StatusCountsBinding implements BindingHolder {
    public final LinearLayout root;
    public final MaterialTextView tvFirst;
    public final MaterialTextView tvSecond;

    /**
     * Stores the views as given, without checks.
     */
    public StatusCountsBinding(LinearLayout root, MaterialTextView tvFirst, MaterialTextView tvSecond) {
        this.root = root;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
