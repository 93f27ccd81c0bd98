/*
 * Holds the views of a card layout with a ConstraintLayout root, two image views and a text label,
 * and exposes the root through BindingHolder.getRoot.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class CardImageBinding implements BindingHolder {

    public final ConstraintLayout root;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    public final MaterialTextView label;

    /**
     * Only stores the references it is given; no lookup or null check happens here.
     */
    public CardImageBinding(ConstraintLayout root, AppCompatImageView leftImage, AppCompatImageView rightImage, MaterialTextView label) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
