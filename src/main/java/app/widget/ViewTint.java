package app.widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** An image's tint (androidx ImageViewCompat) under the name the home screen's episode row calls it by. */
public final class ViewTint {
    private ViewTint() {
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
