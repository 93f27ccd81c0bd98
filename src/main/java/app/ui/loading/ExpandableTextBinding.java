/*
 * Pairs a LinearLayout root with the ExpandableTextView named description. The constructor stores
 * both as given, and getRoot returns the LinearLayout so the holder fits wherever a BindingHolder
 * is expected.
 */
package app.ui.loading;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import binding.BindingHolder;

import ru.bramemex.aniblast.custom_view.views.ExpandableTextView;

public final class ExpandableTextBinding implements BindingHolder {

    @NonNull
    public final ExpandableTextView description;

    @NonNull
    public final LinearLayout root;

    public ExpandableTextBinding(
            @NonNull LinearLayout root,
            @NonNull ExpandableTextView description
    ) {
        this.root = root;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
