/*
 * Groups the views of one list item: a LinearLayout root, an AppCompatImageView icon, a badge
 * image, and title, subtitle and status texts. getRoot returns the root typed as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import binding.BindingHolder;

public final class ItemBinding implements BindingHolder {

    public final TextView statusText;
    public final ImageView badge;
    public final AppCompatImageView icon;
    public final LinearLayout root;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The constructor takes the texts in title, subtitle, status order, which differs from the
     * field declarations, so callers must match parameter positions.
     */
    public ItemBinding(LinearLayout root, AppCompatImageView icon, ImageView badge, TextView titleText, TextView subtitleText, TextView statusText) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
