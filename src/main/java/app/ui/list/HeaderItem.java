/*
 * List row that shows one string resource as a header. Both identity and content are the titleRes
 * id, so two headers with equal ids count as the same, unchanged row. When the ids differ,
 * getChangePayload passes TITLE_CHANGE on, and the payload bind uses it to reset the text. The
 * row's view is a single TextView that fills both slots of a TwoTextHolder.
 */
package app.ui.list;

import lists.ListSupport;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import collections.CollectionUtils2;

import binding.BindingHolder;

import app.media.Checks;

import app.ui.holders3.TwoTextHolder;

import com.google.android.gms.internal.play_billing.O_2;

import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public final class HeaderItem extends AbstractBindingItem<BindingHolder> {
    public final int titleRes;

    public HeaderItem(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override 
    public final Object getChangePayload(Item item) {
        if (!(item instanceof HeaderItem)) {
            return null;
        }
        // TITLE_CHANGE is passed on only when titleRes differs; with equal ids null goes to O_2.u
        // before being wrapped as a list.
        return ListSupport.toList(O_2.u(this.titleRes != ((HeaderItem) item).titleRes ? "TITLE_CHANGE" : null));
    }

    @Override 
    public final int getLayout() {
        return 2131558528;
    }

    @Override 
    public final boolean hasSameContentAs(Item item) {
        return (item instanceof HeaderItem) && ((HeaderItem) item).titleRes == this.titleRes;
    }

    @Override 
    public final boolean isSameAs(Item item) {
        return (item instanceof HeaderItem) && ((HeaderItem) item).titleRes == this.titleRes;
    }

    @Override 
    public final void bind(BindingHolder viewHolder, int position) {
        // The holder is cast without a check, so a holder not built by initializeViewBinding
        // throws ClassCastException.
        TwoTextHolder viewBinding = (TwoTextHolder) viewHolder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.secondaryView.setText(this.titleRes);
    }

    @Override 
    public final void bind(BindingHolder viewHolder, int position, List<Object> payloads) {
        TwoTextHolder viewBinding = (TwoTextHolder) viewHolder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is inspected, and anything that is not a List counts as no
        // payload.
        Object first = CollectionUtils2.firstOrNull(payloads);
        Collection collection = first instanceof List ? (List) first : null;
        // With no usable payload the title is always rebound; with a non-empty list the text is
        // set only if TITLE_CHANGE is in it, so a list holding only other keys leaves the view
        // untouched.
        if (collection == null || collection.isEmpty()) {
            viewBinding.secondaryView.setText(this.titleRes);
        } else if (collection.contains("TITLE_CHANGE")) {
            viewBinding.secondaryView.setText(this.titleRes);
        }
    }

    @Override 
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // The layout root must itself be a TextView; the same view fills both holder slots, and
        // both bind methods write through secondaryView.
        TextView textView = (TextView) view;
        return new TwoTextHolder(textView, textView);
    }
}
