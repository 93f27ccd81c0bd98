/*
 * Shows a circular progress indicator as a list row, using a layout resource whose root is a
 * LinearLayout.
 */
package app.ui.listitems;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import Y5.a_2;

import com.xwray.groupie.Item;


import app.media.f_2;

import app.views.LayoutBinding;

/**
 * Loading row with no state. hasSameContentAs and isSameAs both match by type alone, so any two instances are equal, and
 * bind binds nothing.
 */
public final class ProgressItem extends a_2<LayoutBinding> {
    @Override
    public int getLayout() {
        return 2131558556;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        return item instanceof ProgressItem;
    }

    @Override
    public boolean isSameAs(Item item) {
        return item instanceof ProgressItem;
    }

    @Override
    public void bind(LayoutBinding viewBinding, int position) {
        f_2.s(viewBinding, "viewBinding");
    }

    @Override
    public LayoutBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        int id = 2131362436;
        // The indicator is looked up only to check that it exists, and the binding keeps just the
        // root. A layout without that child throws NullPointerException naming 2131362436.
        if (((CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362436)) != null) {
            // A root that is not a LinearLayout fails this cast.
            return new LayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
