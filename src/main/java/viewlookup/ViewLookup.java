package viewlookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx ViewBindings' child lookup under the name the player's activity binds its views by (the id first). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
