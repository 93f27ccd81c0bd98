/*
 * Binds a menu view that has already been inflated, without inflating anything: the view passed in
 * becomes the root, the list is looked up by id, and the card's five child views are found inside
 * the card and grouped in an ItemBinding. ActivityLaunchBinding.bind calls it with the
 * selectionMenu view it found.
 */
package ru.bramemex.aniblast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.ItemBinding;

import ru.bramemex.aniblast.R;

/**
 * The view binding of layout/type_selection_menu (LaunchActivity's pending-download menu): its
 * container, its list and in it the card of the first pending selection (app.navigation3.ComponentHolder renders it).
 */
public final class TypeSelectionMenuBinding implements binding.BindingHolder {
    /**
     * Returned by getRoot; bind casts the given view, so the menu's top view must be a
     * FrameLayout.
     */
    public final FrameLayout container;
    public final ScrollView list;
    /**
     * Groups the card with its icon, poster, count, episode and title views, in the order that
     * ItemBinding's constructor takes them.
     */
    public final ItemBinding card;

    private TypeSelectionMenuBinding(FrameLayout container, ScrollView list, ItemBinding card) {
        this.container = container;
        this.list = list;
        this.card = card;
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }

    public static TypeSelectionMenuBinding bind(View view) {
        // selectionMenuCard must be in the view: its children are looked up on it, so a missing
        // card throws NullPointerException.
        LinearLayout card = view.findViewById(R.id.selectionMenuCard);
        // Each child is searched for only inside the card, so a matching id elsewhere in the menu
        // is never picked up; a missing child id leaves that slot null.
        return new TypeSelectionMenuBinding((FrameLayout) view, view.findViewById(R.id.selectionMenuList), new ItemBinding(card,
                (AppCompatImageView) card.findViewById(R.id.selectionMenuIcon),
                (ImageView) card.findViewById(R.id.selectionMenuPoster),
                (TextView) card.findViewById(R.id.selectionMenuCount),
                (TextView) card.findViewById(R.id.selectionMenuEpisode),
                (TextView) card.findViewById(R.id.selectionMenuTitle)));
    }
}
