package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder; // (N1.a_2, androidx ViewBinding)

/**
 * Holds a card's views, all assigned once in the constructor. getRoot() exposes the root LinearLayout as
 * the view for this binding.
 */
public final class ItemCardBinding implements BindingHolder {

    public final LinearLayout rootView;

    public final AppCompatImageView thumbnail;

    public final AppCompatImageView statusIcon;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public ItemCardBinding(LinearLayout rootView, AppCompatImageView thumbnail,
            AppCompatImageView statusIcon, MaterialTextView titleText,
            MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
