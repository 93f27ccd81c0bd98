/*
 * Binds one remote notification into a list row with an icon, title, description, action button
 * and close icon. initializeViewBinding locates the row's child views, and bind fills them and
 * hides each text or button whose content is blank. bind also attaches NotificationClickListener
 * instances that send clicks back to the callbacks held here. For diffing, any two
 * NotificationItem instances count as the same row, and their notifications are compared for
 * content changes.
 */
package notification.ui;

import views.ViewBinder;

import app.ui.loading.NotificationItemBinding;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ActionCallback;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

import text.match.StringUtils;

/**
 * List row for one remote notification, with optional link and close callbacks (the title page's
 * notices, which the remote config carries for the page; auth.AuthLogin, its link callback's type,
 * is the page's ActionCallback).
 */
public final class NotificationItem extends BindableItem<NotificationItemBinding> {
    public final Notifications.Notification notification;
    public final ActionCallback onLinkClick;
    /**
     * The only constructor sets this to null, so bind hides the close icon and its click never
     * reaches a callback.
     */
    public final ActionCallback onCloseClick;

    public NotificationItem(Notifications.Notification item, ActionCallback onLinkClick) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.notification = item;
        this.onLinkClick = onLinkClick;
        this.onCloseClick = null;
    }

    @Override
    public int getLayout() {
        return R.layout.notification_item;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        // Content equality rests on the notification's equals, so a changed notification makes the
        // row rebind.
        return !(other instanceof NotificationItem) ? false : Intrinsics.areEqual(((NotificationItem) other).notification, this.notification);
    }

    @Override
    public boolean isSameAs(Item other) {
        // Any two notification rows count as the same item, so the adapter updates a row in place
        // instead of treating it as new.
        return other instanceof NotificationItem;
    }

    @Override
    public void bind(NotificationItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.root.setTag("notification_item_tag");
        // Clipping keeps child drawing within the root view's outline.
        viewBinding.root.setClipToOutline(true);
        // "warning" and unknown icons keep the default background
        int iconRes = 2131231426;
        String icon = this.notification.getIcon();
        // A null icon keeps the default resource; a switch on a null String would throw.
        if (icon != null) {
            switch (icon) {
                case "error":
                    iconRes = 2131231423;
                    break;
                case "fix":
                    iconRes = 2131231424;
                    break;
                default:
                    break;
            }
        }
        viewBinding.icon.setBackgroundResource(iconRes);
        viewBinding.title.setText(this.notification.getTitle());
        viewBinding.description.setText(this.notification.getDescription());
        viewBinding.button.setText(this.notification.getButtonText());
        // Action 0 sends button clicks to the link callback.
        viewBinding.button.setOnClickListener(new NotificationClickListener(this, 0));
        boolean z = this.onCloseClick != null;
        AppCompatImageView ivClose = viewBinding.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // 0 and 8 are View.VISIBLE and View.GONE, so the close icon shows only when a close
        // callback exists.
        ivClose.setVisibility(z ? 0 : 8);
        // Action 1 sends clicks to the close callback; the listener is attached even when the icon
        // is hidden.
        viewBinding.ivClose.setOnClickListener(new NotificationClickListener(this, 1));
        String title = this.notification.getTitle();
        // A null or blank title yields 8 (GONE), otherwise 0 (VISIBLE); the 1/0 flag only feeds
        // that choice. The description below follows the same rule.
        viewBinding.title.setVisibility((title == null || StringUtils.isBlank(title) ? 1 : 0) != 0 ? 8 : 0);
        String description = this.notification.getDescription();
        viewBinding.description.setVisibility((description == null || StringUtils.isBlank(description) ? 1 : 0) != 0 ? 8 : 0);
        String buttonText = this.notification.getButtonText();
        MaterialButton button = viewBinding.button;
        String link;
        // The button shows only when both its text and the link are non-blank, so a visible button
        // never sends a blank link.
        button.setVisibility(buttonText == null || StringUtils.isBlank(buttonText) || (link = this.notification.getLink()) == null || StringUtils.isBlank(link) ? 8 : 0);
    }

    @Override
    public NotificationItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id of the view being looked up, reported if it is missing
        int id = 2131361954;
        MaterialButton button = (MaterialButton) ViewBinder.findChildViewById(2131361954, view);
        if (button != null) {
            id = 2131362352;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBinder.findChildViewById(2131362352, view);
            if (ivClose != null) {
                id = 2131362358;
                ImageView icon = (ImageView) ViewBinder.findChildViewById(2131362358, view);
                if (icon != null) {
                    id = 2131362872;
                    MaterialTextView description = (MaterialTextView) ViewBinder.findChildViewById(2131362872, view);
                    if (description != null) {
                        id = 2131362960;
                        MaterialTextView title = (MaterialTextView) ViewBinder.findChildViewById(2131362960, view);
                        if (title != null) {
                            // The root view must be a LinearLayout, or this cast throws.
                            return new NotificationItemBinding((LinearLayout) view, button, ivClose, icon, description, title);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The first missing child view stops binding with an exception that names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
