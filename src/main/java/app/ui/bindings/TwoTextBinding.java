/*
 * Holds two text views with no container; getRoot returns the first text view, so the second is
 * not reached through the root.
 */
package app.ui.bindings;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class TwoTextBinding implements BindingHolder {
    public final MaterialTextView first;

    public final MaterialTextView second;

    public TwoTextBinding(MaterialTextView first,
                          MaterialTextView second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return first;
    }

}
