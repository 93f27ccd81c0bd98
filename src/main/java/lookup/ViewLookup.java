package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx ViewBindings' child lookup under the name ActionButtonItem's binding calls it by (the id first). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
