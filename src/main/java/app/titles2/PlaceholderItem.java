/*
 * Shows a card-shaped placeholder with no data. Its binding only checks that three child views
 * exist and keeps the root. bind does nothing, so the layout alone decides what is shown.
 */
package app.titles2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ConstraintRootBinding;
import items.AbstractBindingItem;
import com.xwray.groupie.Item;
import views.ViewBinder;
import ru.bramemex.aniblast.R;

public final class PlaceholderItem extends AbstractBindingItem<ConstraintRootBinding> {
    @Override
    public int getLayout() {
        return R.layout.item_card_shimmer;
    }

    @NonNull
    @Override
    public ConstraintRootBinding initializeViewBinding(@NonNull View v) {
        ConstraintLayout layout = (ConstraintLayout) v;
        // id tracks the child being checked, so the exception names the first one missing; none of
        // the three is kept in the binding.
        int id = 2131362775;
        if (ViewBinder.findChildViewById(2131362775, v) != null) {
            id = 2131362776;
            if (ViewBinder.findChildViewById(2131362776, v) != null) {
                id = 2131362777;
                if (ViewBinder.findChildViewById(2131362777, v) != null) {
                    return new ConstraintRootBinding(layout);
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        // Always false, so a matched placeholder is always reported as changed. This costs nothing
        // because bind is empty.
        return false;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Any two placeholders count as the same item, wherever they sit in the list.
        return item instanceof PlaceholderItem;
    }

    @Override
    public void bind(@NonNull ConstraintRootBinding viewBinding, int position) {

    }
}
