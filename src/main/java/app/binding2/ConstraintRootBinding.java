/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, which getRoot returns
 * unchanged for BindingHolder callers.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingHolder;

public final class ConstraintRootBinding implements BindingHolder {
    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
