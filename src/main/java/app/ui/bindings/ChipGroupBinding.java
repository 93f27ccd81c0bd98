/*
 * Holds a row's LinearLayout root with a chip group and a text view; getRoot returns the
 * LinearLayout, not the chip group.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class ChipGroupBinding implements BindingHolder {
    public final LinearLayout root;

    public final ChipGroup chipGroup;

    public final MaterialTextView text;

    public ChipGroupBinding(LinearLayout root, ChipGroup chipGroup, MaterialTextView text) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
