/*
 * Holds the views of one filter chip section: its title, count text and chip group under a
 * LinearLayout root. bind finds each child by id under the given view and wraps them, and getRoot
 * hands the root to code that works through BindingHolder.
 */
package filter.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import binding.BindingHolder;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a filter chip section (item_filter_chips).
 */
public final class FilterChipBinding implements BindingHolder {
    public final LinearLayout root;
    public final MaterialTextView title;
    public final MaterialTextView count;
    public final ChipGroup chipGroup;

    public FilterChipBinding(LinearLayout root, MaterialTextView title, MaterialTextView count, ChipGroup chipGroup) {
        this.root = root;
        this.title = title;
        this.count = count;
        this.chipGroup = chipGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Looks up the layout's views; a missing one is named in the exception. */
    public static FilterChipBinding bind(View view) {
        // The three views are looked up in turn, and the first one missing stops the bind with a
        // NullPointerException whose message carries that id's resource name, so a partly filled
        // binding is never returned.
        MaterialTextView title = ViewBindings.findChildViewById(view, 0x7f0a0490);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(0x7f0a0490));
        }
        MaterialTextView count = ViewBindings.findChildViewById(view, 0x7f0a0432);
        if (count == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(0x7f0a0432));
        }
        ChipGroup chipGroup = ViewBindings.findChildViewById(view, 0x7f0a00cf);
        if (chipGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(0x7f0a00cf));
        }
        // The cast takes the passed view to be the layout's LinearLayout root; any other view type
        // throws ClassCastException here, even though all three children were found.
        return new FilterChipBinding((LinearLayout) view, title, count, chipGroup);
    }
}
