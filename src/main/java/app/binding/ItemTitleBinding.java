/*
 * Holds a title row's views under a LinearLayout root: two AppCompatImageView icons, an ImageView
 * badge and four MaterialTextView texts, all final and set only by the constructor. getRoot
 * returns the LinearLayout itself, so code that attaches or measures the row gets the container
 * rather than any child.
 */
package app.binding;

import binding.BindingHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public final class ItemTitleBinding implements BindingHolder {
    public final LinearLayout rootView;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final ImageView badgeIcon;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView detailText;

    public final MaterialTextView statusText;

    /**
     * Stores each argument as given with no null checks, so a null passed here surfaces only when
     * that field is used.
     */
    public ItemTitleBinding(LinearLayout rootView, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ImageView badgeIcon, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView detailText, MaterialTextView statusText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
