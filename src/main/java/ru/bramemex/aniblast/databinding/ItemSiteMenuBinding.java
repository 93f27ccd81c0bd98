/*
 * Inflates one row of the site menu and keeps its icon and name views, both found by id under the
 * row's root.
 */
package ru.bramemex.aniblast.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.bramemex.aniblast.R;

/** The views of layout item_site_menu: one site of the catalogue's site menu. */
public final class ItemSiteMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView name;

    /**
     * Looks up siteIcon and siteName only under this root; either one is null when its id is
     * missing from the layout.
     */
    private ItemSiteMenuBinding(LinearLayout root) {
        this.root = root;
        this.icon = root.findViewById(R.id.siteIcon);
        this.name = root.findViewById(R.id.siteName);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemSiteMenuBinding inflate(LayoutInflater inflater) {
        // The cast requires a LinearLayout at the top of the layout; the row is inflated with no
        // parent and gets a container's layout params only when a caller adds it.
        return new ItemSiteMenuBinding((LinearLayout) inflater.inflate(R.layout.item_site_menu, null, false));
    }
}
