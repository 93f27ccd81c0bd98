/*
 * Inflates the sites popup and keeps its root together with the LinearLayout that holds the site
 * rows.
 */
package ru.bramemex.aniblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.bramemex.aniblast.R;

/** The views of layout popup_sites_menu: the catalogue's site menu and its rows' container. */
public final class PopupSitesMenuBinding implements ViewBinding {
    /**
     * Typed as View, so the popup's top view can be of any type.
     */
    public final View root;
    public final LinearLayout sitesContainer;

    private PopupSitesMenuBinding(View root) {
        this.root = root;
        // Null when the layout lacks the sitesContainer id.
        this.sitesContainer = root.findViewById(R.id.sitesContainer);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PopupSitesMenuBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot() wherever the menu is
        // shown.
        return new PopupSitesMenuBinding(inflater.inflate(R.layout.popup_sites_menu, null, false));
    }
}
