package app.ui.listitems;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import Y5.a_2;

import X5.j_2;

import A1.e_2;

import app.media.f_2;

import app.views.LayoutBinding;

/**
 * Loading row with no state. e and f both match by type alone, so any two instances are equal, and
 * h binds nothing.
 */
public final class ProgressItem extends a_2<LayoutBinding> {
    @Override
    public int c() {
        return 2131558556;
    }

    @Override
    public boolean e(j_2 item) {
        return item instanceof ProgressItem;
    }

    @Override
    public boolean f(j_2 item) {
        return item instanceof ProgressItem;
    }

    @Override
    public void h(LayoutBinding viewBinding, int position) {
        f_2.s(viewBinding, "viewBinding");
    }

    @Override
    public LayoutBinding k(View view) {
        f_2.s(view, "view");
        // Only checks that the progress indicator exists; the binding keeps just the root.
        int id = 2131362436;
        if (((CircularProgressIndicator) e_2.k(2131362436, view)) != null) {
            return new LayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
