package A1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx ViewBindings.findChildViewById (id first, then the root view) under its minified name. */
public final class e_2 {
    private e_2() {
    }

    public static <T extends View> T k(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
