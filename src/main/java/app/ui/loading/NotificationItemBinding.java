package app.ui.loading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of a notice row (layout notification_item, notification.ui.NotificationItem): its
 * button, close icon, icon, description and title. It stood nowhere; written from that row.
 */
public final class NotificationItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final AppCompatImageView ivClose;
    public final ImageView icon;
    public final MaterialTextView description;
    public final MaterialTextView title;

    public NotificationItemBinding(LinearLayout root, MaterialButton button, AppCompatImageView ivClose, ImageView icon,
            MaterialTextView description, MaterialTextView title) {
        this.root = root;
        this.button = button;
        this.ivClose = ivClose;
        this.icon = icon;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
