/*
 * View binding whose only view, a MaterialTextView, is also its root.
 */
package ui.binding2;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class MaterialTextBinding implements BindingHolder {
    public final MaterialTextView textView;

    public MaterialTextBinding(MaterialTextView materialTextView) {
        this.textView = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
