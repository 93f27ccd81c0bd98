/*
 * List row for one speed option, shown as a checkable text view. A full bind sets the label from
 * Labels.speedLabel, the checked state and a click listener. When the first payload is a non-empty
 * list, only the checked state is refreshed, and only if the list contains SELECTED_CHANGE; the
 * listener is replaced in either case. getChangePayload produces that key when selected differs.
 * isItemTheSame matches rows by speed alone, while isEquivalentTo also compares selected.
 */
package app.ui.listitems;

import collections.CollectionUtils2;

import android.view.View;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import callbacks.ActionCallback;
import items.AbstractBindingItem;
import format.Labels;
import binding.BindingHolder;
import com.xwray.groupie.Item;
import lists.ListUtils;
import kotlin.jvm.functions.Function1;
import app.views.CheckedItemBinding;

import ru.bramemex.aniblast.domain.models.settings.Speed;

public final class SpeedItem extends AbstractBindingItem {
    public final boolean selected;
    /**
     * Receives a SpeedSelected event carrying this item's speed when the checkbox is clicked.
     */
    public final Function1 onSpeedSelected; // (callbacks.ActionCallback: Function1)
    public final Speed speed;

    public SpeedItem(Speed speed, boolean selected, Function1 onSpeedSelected) {
        this.speed = speed;
        this.selected = selected;
        this.onSpeedSelected = onSpeedSelected;
    }

    @Override
    public final BindingHolder createBinding(View view) {
        return new CheckedItemBinding((CheckedTextView) view);
    }

    @Override
    public final void bindView(BindingHolder viewBinding, int position) {
        bindContent((CheckedItemBinding) viewBinding);
    }

    @Override
    public final void bindView(BindingHolder viewBinding, int position, List payloads) {
        final CheckedItemBinding binding = (CheckedItemBinding) viewBinding;
        // Only the first payload is inspected, and it must itself be a List of change keys. For
        // example, payloads [["SELECTED_CHANGE"]] updates just the checked state, while an empty
        // payloads list takes the full bind below.
        Object first = CollectionUtils2.firstOrNull(payloads);
        Collection collection = first instanceof List ? (List) first : null;
        if (collection != null && !collection.isEmpty()) {
            if (collection.contains("SELECTED_CHANGE")) {
                binding.checkbox.setChecked(this.selected);
            }
            // Replaced on every partial bind so the listener refers to this item instance and not
            // to the one previously bound to the view.
            binding.checkbox.setOnClickListener(new SpeedClickListener(this, 0));
        } else {
            // full bind
            bindContent(binding);
        }
    }

    public final void bindContent(CheckedItemBinding viewBinding) {
        viewBinding.checkbox.setText(Labels.speedLabel(speed));
        viewBinding.checkbox.setChecked(selected);
        viewBinding.checkbox.setOnClickListener(new SpeedClickListener(this, 1));
    }

    @Override
    public final Object getChangePayload(Item oldItem) {
        SpeedItem other = (oldItem instanceof SpeedItem) ? (SpeedItem) oldItem : null;
        if (other == null) return null;

        ArrayList changes = new ArrayList();

        // Only selection is diffed here, because isItemTheSame already requires both rows to have
        // the same speed.
        if (this.selected != other.selected) changes.add("SELECTED_CHANGE");

        return ListUtils.nullIfEmpty(changes);
    }

    @Override
    public final boolean isEquivalentTo(Item other) {
        // Speed is compared by reference identity with ==.
        return other instanceof SpeedItem && ((SpeedItem) other).speed == speed &&
                ((SpeedItem) other).selected == selected;
    }

    @Override
    public final boolean isItemTheSame(Item other) {
        return other instanceof SpeedItem && ((SpeedItem) other).speed == speed;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558578;
    }
}
