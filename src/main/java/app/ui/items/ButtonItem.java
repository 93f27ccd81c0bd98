/*
 * Shows a MaterialButton plus a secondary text view as one list item, bound through
 * ButtonViewBinding. isSameAs matches items by button text alone, hasSameContentAs compares every
 * displayed field, and getChangePayload lists the differing fields as string keys. bind with
 * payloads applies only the keyed changes when it receives such a list and otherwise falls back to
 * the full bind. Both paths set the click listener again, so the view always calls the callback of
 * the item now bound to it.
 */
package app.ui.items;

import app.titles2.DetailActions;


import app.ui.loading.ButtonViewBinding;

import views.ViewBinder;

import items.AbstractBindingItem;
import com.xwray.groupie.Item;

import collections.CollectionUtils2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import app.media.Checks;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


public final class ButtonItem extends AbstractBindingItem<ButtonViewBinding> {
    public final String text;
    /**
     * Always null from the single constructor, so ADDITIONAL_TEXT_CHANGE never arises between two
     * items built by it.
     */
    public final String additionalText;
    /**
     * Always 0 from the single constructor and applied only as left and right padding of the root
     * view.
     */
    public final int padding;
    public final Drawable icon;
    public final boolean enabled;
    /**
     * The click listener calls this directly, so it must be non-null by the time the button is
     * clicked.
     */
    public final DetailActions clickCallback;
    public static final int defaultId = 0;

    // bit 0x10 of defaultsMask selects the default value (true) for enabled
    public ButtonItem(String text, Drawable icon, boolean enabled, DetailActions clickCallback, int defaultsMask) {
        // For example, a defaultsMask of 0x10 with enabled false still gives enabled true, while a
        // defaultsMask of 0 keeps the value passed in.
        boolean isEnabled = (defaultsMask & 0x10) != 0 ? true : enabled;
        this.text = text;
        this.additionalText = null;
        this.padding = 0;
        this.icon = icon;
        this.enabled = isEnabled;
        this.clickCallback = clickCallback;
    }

    /**
     * A null result, for another item type or when nothing differs, leaves the payload bind with
     * no change list, so it falls back to the full bind.
     */
    @Override
    public final Object getChangePayload(Item newItem) {
        if (!(newItem instanceof ButtonItem)) {
            return null;
        }
        // These keys are the strings bind with payloads looks for, so both methods must spell them
        // identically.
        List changes = new ArrayList();
        ButtonItem newButton = (ButtonItem) newItem;
        if (!Checks.areEqual(this.text, newButton.text)) {
            changes.add("TEXT_CHANGE");
        }
        if (this.enabled != newButton.enabled) {
            changes.add("ENABLED_CHANGE");
        }
        if (!Checks.areEqual(this.additionalText, newButton.additionalText)) {
            changes.add("ADDITIONAL_TEXT_CHANGE");
        }
        // Drawable does not override equals, so two distinct Drawable objects count as an icon
        // change even when they draw the same image.
        if (!Checks.areEqual(this.icon, newButton.icon)) {
            changes.add("ICON_CHANGE");
        }
        if (this.padding != newButton.padding) {
            changes.add("PADDING_CHANGE");
        }
        return changes.isEmpty() ? null : changes;
    }

    /**
     * Layout inflated for this item; initializeViewBinding expects it to contain the button and
     * the additional text view.
     */
    @Override
    public final int getLayout() {
        return 2131558513;
    }

    /**
     * Checks the same five fields as getChangePayload, so for two ButtonItems a content mismatch
     * always comes with at least one change key.
     */
    @Override
    public final boolean hasSameContentAs(Item newItem) {
        return (newItem instanceof ButtonItem) && Checks.areEqual(((ButtonItem)newItem).text, text) && ((ButtonItem)newItem).enabled == enabled && Checks.areEqual(((ButtonItem)newItem).additionalText, additionalText) && ((ButtonItem)newItem).padding == padding && Checks.areEqual(((ButtonItem)newItem).icon, icon);
    }

    /**
     * Identity is the button text alone, so a text change makes the list treat the button as one
     * item removed and another inserted.
     */
    @Override
    public final boolean isSameAs(Item newItem) {
        return (newItem instanceof ButtonItem) && Checks.areEqual(((ButtonItem)newItem).text, text);
    }

    @Override
    public final void bind(ButtonViewBinding holder, int position) {
        // A bind without payloads goes straight to the full single-argument bind.
        bind(holder);
    }

    @Override
    public final void bind(ButtonViewBinding holder, final int position, List<Object> payloads) {
        ButtonViewBinding viewBinding = holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // Only a payload that is itself a non-empty List of change keys drives the partial path;
        // any other value leads to the full bind.
        Object firstOrNull = CollectionUtils2.payloadKeys(payloads);
        List changes = firstOrNull instanceof List ? (List)firstOrNull : null;
        Collection changeCollection = (Collection) changes;
        if (changeCollection != null && !changeCollection.isEmpty()) {
            if (changes.contains("TEXT_CHANGE")) {
                viewBinding.button.setText(this.text);
            }
            if (changes.contains("ENABLED_CHANGE")) {
                // A disabled button is also dimmed to half opacity, and an enabled one is restored
                // to full opacity.
                viewBinding.button.setAlpha(this.enabled ? 1.0F : 0.5F);
                viewBinding.button.setEnabled(this.enabled);
            }
            if (changes.contains("ADDITIONAL_TEXT_CHANGE")) {
                MaterialTextView additionalView = viewBinding.additionalText;
                Checks.checkNotNullExpressionValue(additionalView, "tvAdditional");
                app.media.Intrinsics.setNullableText(additionalView, this.additionalText);
            }
            if (changes.contains("ICON_CHANGE")) {
                viewBinding.button.setIcon(this.icon);
            }
            if (changes.contains("PADDING_CHANGE")) {
                View root = viewBinding.root;
                Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                int paddingTop = root.getPaddingTop();
                int paddingBottom = root.getPaddingBottom();
                // Only left and right padding change here; top and bottom are read back from the
                // root view and kept.
                root.setPadding(this.padding, paddingTop, this.padding, paddingBottom);
            }

            // The listener is set again on partial binds so that a recycled view calls this item's
            // callback, not the callback of the item it was last bound to.
            viewBinding.button.setOnClickListener(v -> clickCallback.invoke());
        } else {
            this.bind(viewBinding);
        }
    }

    @Override
    public final ButtonViewBinding initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // id always holds the view being looked up, so the exception below names the first view
        // that is missing.
        int id = 2131361954;
        MaterialButton button = (MaterialButton) ViewBinder.findChildViewById(2131361954, view);
        if (button != null) {
            id = 2131362852;
            MaterialTextView additional = (MaterialTextView) ViewBinder.findChildViewById(2131362852, view);
            if (additional != null) {
                // The root view must be a LinearLayout, or this cast throws ClassCastException.
                return new ButtonViewBinding((LinearLayout)view, button, additional);
            }
        }

        // Reached when either child view is missing; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Sets every displayed property without condition, so it suits both a fresh view and one
     * recycled from any other ButtonItem.
     */
    public final void bind(ButtonViewBinding viewBinding) {
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.button.setText(this.text);
        viewBinding.button.setIcon(this.icon);
        viewBinding.button.setAlpha(this.enabled ? 1.0F : 0.5F);
        viewBinding.button.setEnabled(this.enabled);
        MaterialTextView additionalView = viewBinding.additionalText;
        Checks.checkNotNullExpressionValue(additionalView, "tvAdditional");
        app.media.Intrinsics.setNullableText(additionalView, this.additionalText);
        View root = viewBinding.root;
        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
        int paddingTop = root.getPaddingTop();
        int paddingBottom = root.getPaddingBottom();
        root.setPadding(this.padding, paddingTop, this.padding, paddingBottom);
        viewBinding.button.setOnClickListener(v -> clickCallback.invoke());
    }
}
