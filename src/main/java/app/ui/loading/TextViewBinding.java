package app.ui.loading;

import android.view.View;
import binding.BindingHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a layout that is a single text view; textView is the root.
 */
public final class TextViewBinding implements BindingHolder {
    public final MaterialTextView root;
    public final MaterialTextView textView;

    public TextViewBinding(MaterialTextView root) {
        this.root = root;
        this.textView = root;
    }

    @Override
    public MaterialTextView getRoot() {
        return root;
    }
}
