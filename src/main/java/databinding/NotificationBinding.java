/*
 * Binds a notification item from an inflated view: its title, description, icon, close button, and
 * an action button with that button's frame. The constructor sets the fields once, and getRoot
 * gives the LinearLayout as the ViewBinding root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_notification that the code binds.
 */
public final class NotificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final TextView button;
    public final FrameLayout buttonLayout;
    public final AppCompatImageView closeButton;
    public final ImageView icon;
    public final MaterialTextView description;
    public final MaterialTextView title;

    public NotificationBinding(LinearLayout root, TextView button, FrameLayout buttonLayout, AppCompatImageView closeButton, ImageView icon, MaterialTextView description, MaterialTextView title) {
        this.root = root;
        this.button = button;
        this.buttonLayout = buttonLayout;
        this.closeButton = closeButton;
        this.icon = icon;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Ids match field names one to one. A root that is not a LinearLayout fails the cast, and a
     * missing child leaves its field null. description and title are both MaterialTextView and are
     * passed by position, so keep their order.
     */
    @NonNull
    public static NotificationBinding bind(@NonNull View rootView) {
        return new NotificationBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.button),
                ViewBindings.findChildViewById(rootView, R.id.buttonLayout),
                ViewBindings.findChildViewById(rootView, R.id.closeButton),
                ViewBindings.findChildViewById(rootView, R.id.icon),
                ViewBindings.findChildViewById(rootView, R.id.description),
                ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
