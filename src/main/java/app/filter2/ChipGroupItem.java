/*
 * Renders a row of selectable chips as one Groupie list item, or an empty-state text when there
 * are no options. getChangePayload compares an old and a new item and returns marker strings
 * naming what differs. The payload form of bind reads those markers and redoes only the matching
 * part, while the plain bind redraws everything. Each chip carries its option key as its view tag,
 * which is how the partial selection and click updates find the chip to change. bindEmptyState
 * must run before bindOptions, because it decides which of the two views is visible.
 */
package app.filter2;

import app.flow.collectors.SearchEventHandler;

import lists.ListUtils;

import com.xwray.groupie.Item;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function1;

import media.Checks;

import sequences.FilteredIterator;
import sequences.FilteredSequence;
import sequences.SequenceUtils;

import app.coroutine.CursorColumns;

import app.snackbar.SwitchClickListener;

import text.TextSource;
import text.TextValueBuilder;

import items.AbstractBindingItem;

import binding.BindingHolder;

import views.ViewBinder;

import app.ui.bindings.ChipGroupBinding;

public final class ChipGroupItem extends AbstractBindingItem<BindingHolder> {

    /**
     * Sole key for isSameAs, so two items with equal itemId count as the same row even when their
     * options differ.
     */
    public final String itemId;

    /**
     * One chip per option, in this order; an empty list switches the item to its empty-state text
     * instead of chips.
     */
    public final List<ChipOption> options;

    /**
     * Shown only while options is empty.
     */
    public final TextSource emptyText;

    public final Function1 clickHandler; // (callbacks.ActionCallback: the year or genre handler, SearchEventHandler)
    public static final int VIEW_TYPE = 0;

    /**
     * Stores the arguments as given, with no null checks, and keeps the caller's list itself
     * rather than a copy.
     */
    public ChipGroupItem(String itemId, ArrayList<ChipOption> options, TextValueBuilder emptyText, SearchEventHandler clickHandler) {
        this.itemId = itemId;
        this.options = options;
        this.emptyText = emptyText;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object getChangePayload(Item newItem) {
        // An item of another class gets null, so no partial update is offered for it.
        if (!(newItem instanceof ChipGroupItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterable<ChipOption> oldOptions = this.options;
        // The size here is only an initial capacity for the ArrayList.
        ArrayList oldKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(oldOptions, 10));
        for (ChipOption option : oldOptions) {
            oldKeys.add(option.key);
        }
        Iterable<ChipOption> newOptions = ((ChipGroupItem) newItem).options;
        ArrayList newKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(newOptions, 10));
        for (ChipOption option : newOptions) {
            newKeys.add(option.key);
        }
        // Keys are gathered in option order, so adding, removing or reordering options gives
        // OPTIONS_CHANGED. In that case selection is not compared, because the full chip rebuild
        // in bind already applies each option's selected state.
        if (!Checks.areEqual(oldKeys, newKeys)) {
            arrayList.add("OPTIONS_CHANGED");
        } else {
            // Example: old options a(true), b(false) and new a(false), b(false) share keys [a, b],
            // so only the selected lists [true, false] and [false, false] differ and
            // SELECTION_CHANGED is added. A label change alone, with the same keys and selection,
            // adds no marker.
            ArrayList oldSelection = new ArrayList(CollectionUtils.collectionSizeOrDefault(oldOptions, 10));
            for (ChipOption option : oldOptions) {
                oldSelection.add(option.selected);
            }
            ArrayList newSelection = new ArrayList(CollectionUtils.collectionSizeOrDefault(newOptions, 10));
            for (ChipOption option : newOptions) {
                newSelection.add(option.selected);
            }
            if (!Checks.areEqual(oldSelection, newSelection)) {
                arrayList.add("SELECTION_CHANGED");
            }
        }
        if (!Checks.areEqual(this.emptyText, ((ChipGroupItem) newItem).emptyText)) {
            arrayList.add("EMPTY_TEXT_CHANGED");
        }
        // Compared by reference, so a new handler object counts as a change even if it behaves the
        // same.
        if (this.clickHandler != ((ChipGroupItem) newItem).clickHandler) {
            arrayList.add("CLICK_CHANGED");
        }
        return ListUtils.nullIfEmpty(arrayList);
    }

    @Override
    public final int getLayout() {
        // Layout resource for this row; initializeViewBinding expects it to hold the chip group
        // and the empty-state text view.
        return 2131558534;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        // clickHandler is compared by identity, as in getChangePayload.
        return (other instanceof ChipGroupItem) && Checks.areEqual(((ChipGroupItem) other).itemId, this.itemId) && Checks.areEqual(((ChipGroupItem) other).options, this.options) && Checks.areEqual(((ChipGroupItem) other).emptyText, this.emptyText) && ((ChipGroupItem) other).clickHandler == this.clickHandler;
    }

    @Override
    public final boolean isSameAs(Item other) {
        return (other instanceof ChipGroupItem) && Checks.areEqual(((ChipGroupItem) other).itemId, this.itemId);
    }

    @Override
    public final void bind(BindingHolder holder, int i) {
        ChipGroupBinding chipGroupBind = (ChipGroupBinding) holder;
        Checks.checkNotNullParameter(chipGroupBind, "viewBinding");
        // bindEmptyState runs first to pick which view is visible. For an empty list it has
        // already cleared the chips, so bindOptions is skipped.
        bindEmptyState(chipGroupBind);
        if (!this.options.isEmpty()) {
            bindOptions(chipGroupBind);
        }
    }

    @Override
    public final void bind(BindingHolder holder, int i, List<Object> payloads) {
        ChipGroupBinding chipGroupBind = (ChipGroupBinding) holder;
        Checks.checkNotNullParameter(chipGroupBind, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // Expects the payloads to be lists built by getChangePayload, and reads them all. No list,
        // or only empty ones, falls back to a full bind.
        Object o = CollectionUtils2.payloadKeys(payloads);
        List _payloads = (o instanceof List ? (List) o : null);
        if (_payloads == null || _payloads.isEmpty()) {
            bind(chipGroupBind, i);
            return;
        }
        // Markers are handled independently, so one payload can trigger several of these updates.
        if (_payloads.contains("EMPTY_TEXT_CHANGED")) {
            bindEmptyState(chipGroupBind);
        }
        // A changed key list rebuilds every chip with current selection and fresh click listeners,
        // so the SELECTION_CHANGED and CLICK_CHANGED branches below are not needed and are
        // skipped.
        if (_payloads.contains("OPTIONS_CHANGED")) {
            // Needed again here because the new option list may have become empty or non-empty.
            bindEmptyState(chipGroupBind);
            if (!this.options.isEmpty()) {
                bindOptions(chipGroupBind);
            }
        } else {
            if (_payloads.contains("SELECTION_CHANGED")) {
                Iterable<ChipOption> currentOptions = this.options;
                int mapCapacity = O_2.v(CollectionUtils.collectionSizeOrDefault(currentOptions, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                // Maps each key to its new selected state; with duplicate keys the later option
                // wins, since put overwrites the earlier entry.
                LinkedHashMap map = new LinkedHashMap(mapCapacity);
                for (ChipOption option : currentOptions) {
                    map.put(option.key, option.selected);
                }
                ChipGroup cgFilters = chipGroupBind.chipGroup;
                Checks.checkNotNullExpressionValue(cgFilters, "cgFilters");
                // Walks only the chip group's children that pass ChipFilters.FOR_SELECTION; a
                // child whose tag is not a String is skipped below.
                FilteredSequence chips = SequenceUtils.filter(CursorColumns.childrenOf(cgFilters), ChipFilters.FOR_SELECTION);
                FilteredIterator iterator = new FilteredIterator(chips);
                while (iterator.hasNext()) {
                    Chip chip = (Chip) iterator.next();
                    Object tag = chip.getTag();
                    String s2 = (tag instanceof String) ? (String) tag : null;
                    if (s2 == null) {
                        continue;
                    }
                    // A chip whose key is not among the current options keeps its state, and a
                    // chip already in the right state is not touched, so setChecked runs only
                    // where the state differs.
                    Boolean bool = (Boolean) map.get(s2);
                    if (bool != null) {
                        boolean booleanValue = bool.booleanValue();
                        if (chip.isChecked() != booleanValue) {
                            chip.setChecked(booleanValue);
                        }
                    }
                }
            }
            // Only the click listeners are replaced; each chip's text, tag and checked state stay
            // as they are.
            if (_payloads.contains("CLICK_CHANGED")) {
                ChipGroup cgFilters2 = chipGroupBind.chipGroup;
                Checks.checkNotNullExpressionValue(cgFilters2, "cgFilters");
                FilteredSequence chips2 = SequenceUtils.filter(CursorColumns.childrenOf(cgFilters2), ChipFilters.FOR_CLICK);
                FilteredIterator iterator2 = new FilteredIterator(chips2);
                while (iterator2.hasNext()) {
                    Chip chip2 = (Chip) iterator2.next();
                    Object tag2 = chip2.getTag();
                    String str = (tag2 instanceof String) ? (String) tag2 : null;
                    if (str == null) {
                        continue;
                    }
                    // This listener gets the chip's key string and selector 6, while bindOptions
                    // passes the whole option with selector 7.
                    chip2.setOnClickListener(new SwitchClickListener(this, 6, str));
                }
            }
        }
    }

    @Override
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // i starts as the text view's id and becomes the chip group's id only when the chip group
        // is missing, so the exception names the first required view not found. Example: chip
        // group found but text view missing leaves i as the text view's id.
        int i = 2131362881;
        ChipGroup cgFilters = (ChipGroup) ViewBinder.findChildViewById(2131361999, view);
        if (cgFilters != null) {
            MaterialTextView mtTxt1 = (MaterialTextView) ViewBinder.findChildViewById(i, view);
            if (mtTxt1 != null) {
                // The root view is cast to LinearLayout, so the layout's root must be one.
                return new ChipGroupBinding((LinearLayout) view, cgFilters, mtTxt1);
            }
        } else {
            i = 2131361999;
        }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the chips from scratch: every existing child is removed, then one chip is inflated
     * per option in list order. The option key goes into the chip's tag, which the payload
     * branches of bind use later to match chips to options.
     */
    public final void bindOptions(ChipGroupBinding chipGroupBind) {
        ChipGroup chipGroup = chipGroupBind.chipGroup;
        chipGroup.removeAllViews();
        for (ChipOption option : this.options) {
            LayoutInflater layoutInflater = LayoutInflater.from(chipGroup.getContext());
            // Inflated with no parent and not attached; the addView call at the end of the loop
            // attaches it.
            View chipView = layoutInflater.inflate(2131558533, null, false);
            if (chipView == null) {
                throw new NullPointerException("rootView");
            }
            Chip chip = (Chip) chipView;
            chip.setTag(option.key);
            Context context = chipGroup.getContext();
            Checks.checkNotNullExpressionValue(context, "getContext(...)");
            // Each label is resolved against the chip group's context at bind time.
            chip.setText(option.label.resolve(context));
            chip.setChecked(option.selected);
            chip.setOnClickListener(new SwitchClickListener(this, 7, option));
            chipGroup.addView(chip);
        }
    }

    /**
     * Only switches visibility and the empty text. With options present it shows the chip group
     * but creates no chips; that is left to bindOptions.
     */
    public final void bindEmptyState(ChipGroupBinding chipGroupBind) {
        if (this.options.isEmpty()) {
            MaterialTextView tvEmpty = chipGroupBind.text;
            Checks.checkNotNullExpressionValue(tvEmpty, "tvEmpty");
            tvEmpty.setVisibility(0);
            MaterialTextView tvEmpty2 = chipGroupBind.text;
            Checks.checkNotNullExpressionValue(tvEmpty2, "tvEmpty");
            Checks.setTextSource(tvEmpty2, this.emptyText);
            ChipGroup cgFilters = chipGroupBind.chipGroup;
            Checks.checkNotNullExpressionValue(cgFilters, "cgFilters");
            cgFilters.setVisibility(8);
            // Removes leftover chips so none stay in the group while it is hidden.
            cgFilters.removeAllViews();
        } else {
            MaterialTextView tvEmpty3 = chipGroupBind.text;
            Checks.checkNotNullExpressionValue(tvEmpty3, "tvEmpty");
            tvEmpty3.setVisibility(8);
            ChipGroup cgFilters2 = chipGroupBind.chipGroup;
            Checks.checkNotNullExpressionValue(cgFilters2, "cgFilters");
            cgFilters2.setVisibility(0);
        }
    }
}
