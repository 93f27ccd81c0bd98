/*
 * List row that shows a string resource as a title in a single TextView. initializeViewBinding
 * passes the same TextView to both binding slots, and only secondary is written. The payload bind
 * changes the text only when the first payload is a non-empty list containing TITLE_CHANGE. It
 * falls back to a full bind when no such list is present. getChangePayload emits TITLE_CHANGE when
 * titleRes differs.
 */
package app.ui.listitems;

import collections.CollectionUtils2;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import items.AbstractBindingItem;
import com.xwray.groupie.Item;
import lists.ListUtils;
import app.views.TextPairBinding;

public final class TitleItem extends AbstractBindingItem<TextPairBinding> {
    public final int titleRes;

    public TitleItem(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public final TextPairBinding initializeViewBinding(View view) {
        TextView textView = (TextView) view;
        return new TextPairBinding(textView, textView);
    }

    @Override
    public final void bind(TextPairBinding viewBinding, int position, List<Object> payloads) {
        final TextPairBinding binding = viewBinding;
        Object first = CollectionUtils2.firstOrNull(payloads);
        // A non-empty payload list without TITLE_CHANGE leaves the view as it is.
        Collection collection = first instanceof List ? (List) first : null;
        if (collection != null && !collection.isEmpty()) {
            if (collection.contains("TITLE_CHANGE")) {
                binding.secondary.setText(titleRes);
            }
        } else {
            // full bind
            binding.secondary.setText(titleRes);
        }
    }


    @Override
    public final void bind(TextPairBinding viewBinding, int position) {
        final TextPairBinding binding = viewBinding;
        // Same effect as the full-bind branch of the payload overload.
        binding.secondary.setText(titleRes);
    }

    @Override
    public final Object getChangePayload(Item oldItem) {
        TitleItem other = (oldItem instanceof TitleItem) ? (TitleItem) oldItem : null;
        if (other == null) return null;

        ArrayList changes = new ArrayList();

        // Example: old titleRes A and new titleRes B give ["TITLE_CHANGE"], while equal ids give
        // an empty list.
        if (this.titleRes != other.titleRes) changes.add("TITLE_CHANGE");

        return ListUtils.nullIfEmpty(changes);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        // Identity and content both compare only titleRes, so the two checks always agree.
        return other instanceof TitleItem && ((TitleItem) other).titleRes == titleRes;
    }

    @Override
    public final boolean isSameAs(Item other) {
        return other instanceof TitleItem && ((TitleItem) other).titleRes == titleRes;
    }

    @Override
    public final int getLayout() {
        return 2131558572;
    }
}
