/*
 * Shows one button row in a list and passes a click on it to a callback supplied by the caller.
 * createBinding looks up the button child in the inflated row and wraps the row and button in a
 * ButtonRowBinding. bindView attaches an ActionClickListener of kind 0, which invokes
 * onActionClick with ActionButtonClicked.INSTANCE. Any two ActionButtonItem instances compare as
 * the same item with equal content.
 */
package app.ui.listitems;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import callbacks.ActionCallback;
import items.AbstractBindingItem;
import binding.BindingHolder;
import com.xwray.groupie.Item;
import lookup.ViewLookup;
import app.views.ButtonRowBinding;

public final class ActionButtonItem extends AbstractBindingItem {
    public final ActionCallback onActionClick;

    public ActionButtonItem(ActionCallback onActionClick) {
        this.onActionClick = onActionClick;
    }

    @Override
    public final BindingHolder createBinding(View view) {
        MaterialButton button = (MaterialButton) ViewLookup.findChildViewById(2131361980, view);
        // A null lookup means the layout has no required button, so the method throws with the
        // id's resource name instead of returning a binding without its button.
        if (button == null) {
            String resourceName = view.getResources().getResourceName(2131361980);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ButtonRowBinding((LinearLayout) view, button);
    }

    @Override
    public final void bindView(BindingHolder viewBinding, int position) {
        final ButtonRowBinding binding = (ButtonRowBinding) viewBinding;

        // Kind 0 sends the click to this item's onActionClick, and a new listener is set on each
        // bind.
        binding.actionButton.setOnClickListener(new ActionClickListener(0, this));
    }

    @Override
    public final boolean isEquivalentTo(Item other) {
        return other instanceof ActionButtonItem;
    }

    @Override
    public final boolean isItemTheSame(Item other) {
        return other instanceof ActionButtonItem;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558574;
    }
}
