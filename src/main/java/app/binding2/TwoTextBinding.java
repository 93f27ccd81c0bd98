/*
 * Holds a LinearLayout root with two MaterialTextViews, a primary and a secondary line. The
 * constructor stores the three references as given, and getRoot returns the LinearLayout for
 * BindingHolder.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class TwoTextBinding implements BindingHolder {

    public final LinearLayout root;

    public final MaterialTextView primaryText;

    public final MaterialTextView secondaryText;

    public TwoTextBinding(LinearLayout root, MaterialTextView primaryText, MaterialTextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
