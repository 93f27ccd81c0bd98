package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

/**
 * Holds a radio button, a container layout, and title, subtitle and footer texts. The LinearLayout
 * passed first is what getRoot returns.
 */
public final class RadioOptionBinding implements BindingHolder {
    public final LinearLayout root;

    public final MaterialRadioButton radioButton;

    public final LinearLayout container;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    public final MaterialTextView footer;

    public RadioOptionBinding(LinearLayout root,
                              MaterialRadioButton radioButton,
                              LinearLayout container,
                              MaterialTextView title,
                              MaterialTextView subtitle,
                              MaterialTextView footer) {
        this.root = root;
        this.radioButton = radioButton;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
