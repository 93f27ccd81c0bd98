/*
 * Binds a remote-config notification into a card with an icon background chosen from the icon
 * name, a title, a description, an action button and a close button. Clicks on the button area and
 * the close icon go to ActionClickListener2 instances at positions 0 and 1. These emit button and
 * close events for this notification through actionProvider.scope. Text views and the button are
 * hidden when their content is absent, so a card can show as little as the icon and the close
 * button.
 */
package app.calendar.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.calendar.flows.SharedStateHolder;
import kotlin.text.StringsKt;

import com.google.android.material.textview.MaterialTextView;

import databinding.NotificationBinding;
import items.AbstractBindingItem;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import views.ViewBinder;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

public final class NotificationItem extends AbstractBindingItem<NotificationBinding> {

    public final Notifications.Notification notification;
    /**
     * Supplies the scope that ActionClickListener2 emits click events into.
     */
    public final SharedStateHolder actionProvider;

    public NotificationItem(Notifications.Notification item, SharedStateHolder actionProvider) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        this.notification = item;
        this.actionProvider = actionProvider;
    }

    @Override
    public int getLayout() {
        return R.layout.item_notification;
    }

    @Override
    public final boolean hasSameContentAs(Item newItem) {
        // Content equality relies on the notification model's equals. Any two NotificationItems
        // are the same item for diffing.
        return (newItem instanceof NotificationItem) && Intrinsics.areEqual(((NotificationItem) newItem).notification, this.notification);
    }

    @Override
    public final boolean isSameAs(Item newItem) {
        return newItem instanceof NotificationItem;
    }

    @Override
    public final void bind(NotificationBinding bindingHolder, int position) {
        NotificationBinding viewBinding = bindingHolder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        View rootView = viewBinding.root;
        rootView.setTag("notification_item_tag");
        rootView.setClipToOutline(true);
        Notifications.Notification notification = this.notification;
        String icon = notification.getIcon();
        // Unknown or missing icon names, "warning" included, keep the warning background
        int iconBackground = R.drawable.bg_warning_icon;
        // The switch compares exact, case-sensitive strings, so "Error" falls to the default
        // background.
        if (icon != null) {
            switch (icon) {
                case "fix":
                    iconBackground = 2131231424;
                    break;
                case "error":
                    iconBackground = R.drawable.bg_error_icon;
                    break;
                case "heart":
                    iconBackground = R.drawable.bg_info_icon;
                    break;
                default:
                    break;
            }
        }
        viewBinding.icon.setBackgroundResource(iconBackground);
        MaterialTextView materialTextView = viewBinding.title;
        materialTextView.setText(notification.getTitle());
        MaterialTextView materialTextView2 = viewBinding.description;
        materialTextView2.setText(notification.getDescription());
        viewBinding.button.setText(notification.getButtonText());
        FrameLayout buttonLayout = viewBinding.buttonLayout;
        // A new listener pair is installed on every bind, so a recycled card reports clicks for
        // the notification it was bound to last.
        buttonLayout.setOnClickListener(new ActionClickListener2(this, 0));
        viewBinding.closeButton.setOnClickListener(new ActionClickListener2(this, 1));
        String title = notification.getTitle();
        // 0 is View.VISIBLE and 8 is View.GONE. A title that is null, empty or only whitespace
        // collapses; for example, "  " is hidden.
        materialTextView.setVisibility((title != null && !StringsKt.isBlank(title)) ? 0 : 8);
        String description = notification.getDescription();
        materialTextView2.setVisibility((description != null && !StringsKt.isBlank(description)) ? 0 : 8);
        String buttonText = notification.getButtonText();
        String link;
        // The button shows only when both buttonText and link are non-blank. For example,
        // buttonText "Open" with a null or blank link hides it, and the link is read only after
        // the text check passes.
        boolean hasButton = (buttonText == null || StringsKt.isBlank(buttonText) || (link = notification.getLink()) == null || StringsKt.isBlank(link)) ? false : true;
        buttonLayout.setVisibility(hasButton ? 0 : 8);
    }

    @Override
    public final NotificationBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId names the next lookup, so a missing child reports its own resource name. The
        // six views go into NotificationBinding in this order, with the root cast to LinearLayout.
        int missingId = R.id.button;
        TextView textView = (TextView) ViewBinder.findChild(R.id.button, view);
        if (textView != null) {
            missingId = R.id.buttonLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBinder.findChild(R.id.buttonLayout, view);
            if (frameLayout != null) {
                missingId = R.id.closeButton;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBinder.findChild(R.id.closeButton, view);
                if (appCompatImageView != null) {
                    missingId = R.id.icon;
                    ImageView imageView = (ImageView) ViewBinder.findChild(R.id.icon, view);
                    if (imageView != null) {
                        missingId = R.id.description;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChild(R.id.description, view);
                        if (materialTextView != null) {
                            missingId = R.id.title;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findChild(R.id.title, view);
                            if (materialTextView2 != null) {
                                return new NotificationBinding((LinearLayout) view, textView, frameLayout, appCompatImageView, imageView, materialTextView, materialTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
