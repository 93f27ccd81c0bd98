package app.titles2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ConstraintRootBinding;
import items.AbstractBindingItem;
import binding.BindingHolder;
import com.xwray.groupie.Item;
import app.views.ViewLookup;
import ru.bramemex.aniblast.R;

/**
 * A placeholder card with no data. Every instance is the same row, and binding has nothing to fill
 * in.
 */
public final class PlaceholderItem extends AbstractBindingItem {
    @Override
    public int getLayoutRes() {
        return R.layout.item_card_shimmer;
    }

    @NonNull
    @Override
    public BindingHolder createViewHolder(@NonNull View v) {
        // The three children are only checked for; the binding keeps just the root.
        ConstraintLayout layout = (ConstraintLayout) v;
        int id = 2131362775;
        if (ViewLookup.findChildViewById(2131362775, v) != null) {
            id = 2131362776;
            if (ViewLookup.findChildViewById(2131362776, v) != null) {
                id = 2131362777;
                if (ViewLookup.findChildViewById(2131362777, v) != null) {
                    return new ConstraintRootBinding(layout);
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean contentEquals(Item item) {
        // Content is never equal, so comparing two placeholders always reports a change and leads
        // to a rebind.
        return false;
    }

    @Override
    public boolean isSameAs(Item item) {
        return item instanceof PlaceholderItem;
    }

    @Override
    public void bindView(@NonNull BindingHolder viewBinding, int position) {

    }
}
