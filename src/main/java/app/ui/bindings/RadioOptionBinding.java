package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

/**
 * Holds a radio button, a container layout, and section title, subtitle and title texts. The LinearLayout
 * passed first is what getRoot returns.
 */
public final class RadioOptionBinding implements BindingHolder {
    public final LinearLayout root;

    public final MaterialRadioButton radioButton;

    public final LinearLayout container;

    public final MaterialTextView sectionTitle;

    public final MaterialTextView subtitle;

    public final MaterialTextView title;

    public RadioOptionBinding(LinearLayout root,
                              MaterialRadioButton radioButton,
                              LinearLayout container,
                              MaterialTextView title,
                              MaterialTextView subtitle,
                              MaterialTextView footer) {
        this.root = root;
        this.radioButton = radioButton;
        this.container = container;
        // (the row hands its views in as section title, subtitle and title, the names it reads)
        this.sectionTitle = title;
        this.subtitle = subtitle;
        this.title = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
