/*
 * View holder binding a LinearLayout row to its title and subtitle MaterialTextViews; getRoot
 * hands out the LinearLayout, so the row's container is what gets attached, while the two text
 * views are reached through the public fields.
 */
package app.ui.holders3;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import N1.a_2;

/**
 * Holder для элемента с двумя текстовыми полями: заголовок и подзаголовок.
 */
public final class DoubleTextHolder implements a_2 {

    public final LinearLayout root;

    /**
     * Основной заголовок.
     */
    public final MaterialTextView titleView;

    /**
     * Подзаголовок.
     */
    public final MaterialTextView subtitleView;

    public DoubleTextHolder(
            final LinearLayout root,
            final MaterialTextView titleView,
            final MaterialTextView subtitleView
    ) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
