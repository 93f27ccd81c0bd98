/*
 * Keeps the button row's root, its button and the text beside it, set once in the constructor and
 * read by whatever fills the row.
 */
package app.ui.loading;

import android.view.View;
import android.widget.LinearLayout;
import binding.BindingHolder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the button row (item_button).
 */
public final class ButtonViewBinding implements BindingHolder {
    public final LinearLayout root;
    public final MaterialButton button;
    public final MaterialTextView additionalText;

    public ButtonViewBinding(LinearLayout root, MaterialButton button, MaterialTextView additionalText) {
        this.root = root;
        this.button = button;
        this.additionalText = additionalText;
    }

    /**
     * Returns root typed as LinearLayout, so callers can use it without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
