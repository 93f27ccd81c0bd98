/*
 * A list row showing a text and a checkbox, where tapping the row invokes a supplied callback.
 * Groupie's diffing matches rows by id through isSameAs and detects changes with hasSameContentAs.
 * getChangePayload lists which of name and checked differ, and the payload-aware bind redraws only
 * those views, falling back to a full bind otherwise.
 */
package app.ui.list2;

import views.ViewBinder;

import lists.ListUtils;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import collections.CollectionUtils2;

import binding.BindingHolder;

import databinding.CheckableItemBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.textview.MaterialTextView;


import util.Helpers;
import ru.bramemex.aniblast.R;
import text.TextSource;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CheckableItem extends AbstractBindingItem<BindingHolder> {

    public final long id;
    public final TextSource name;
    /**
     * Final, so the shown state only changes when a new CheckableItem with another value replaces
     * this one in the list.
     */
    public final boolean checked;
    public final Function0 callback;

    public CheckableItem(long id, TextSource name, boolean checked, Function0 callback) {
        this.id = id;
        this.name = name;
        this.checked = checked;
        this.callback = callback;
    }

    @Override
    public int getLayout() {
        return 2131558555;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        if (!(item instanceof CheckableItem)) {
            return false;
        }

        CheckableItem other = (CheckableItem) item;
        // callback is left out, so a new item whose only difference is its callback counts as
        // unchanged, and the bound listener keeps calling the older item's callback.
        return (
                other.id == id &&
                        Helpers.isEqual(other.name, name) &&
                        other.checked == checked
        );
    }

    @Override
    public boolean isSameAs(Item item) {
        // Only id decides identity, so a row with a new name or state is treated as the same row
        // and updated in place.
        return item instanceof CheckableItem && ((CheckableItem) item).id == id;
    }

    @Override
    public void bind(BindingHolder _holder, int _pos) {
        CheckableItemBinding _binding = (CheckableItemBinding) _holder;
        MaterialTextView nameView = _binding.tvName;
        Helpers.setText(nameView, name);
        AppCompatCheckBox checkBox = _binding.cb;
        checkBox.setChecked(checked);
        // The listener keeps a reference to this item, so every bind must install a fresh one to
        // reach the current callback.
        View.OnClickListener listener = new ItemClickListener(this, 1);
        _binding.rootView.setOnClickListener(listener);
    }

    @Override
    public void bind(BindingHolder _holder, int _pos, List<Object> _payloads) {
        CheckableItemBinding _binding = (CheckableItemBinding) _holder;
        // Every payload is read, and each must itself be a list of change keys such as
        // getChangePayload builds.
        Object firstPayload = CollectionUtils2.payloadKeys(_payloads);
        // Any non-List result becomes null here, which leads to the full bind below.
        List payloads = firstPayload instanceof List ? (List) firstPayload : null;
        Collection payloadCollection = (Collection) payloads;
        // A null or empty key list leads to a full bind; for example, the keys [CHECKED_CHANGE]
        // reset only the checkbox and the listener and leave the text as it was.
        if (payloadCollection != null && !payloadCollection.isEmpty()) {
            if (payloads.contains("NAME_CHANGE")) {
                MaterialTextView nameView = _binding.tvName;
                Helpers.setText(nameView, name);
            }
            if (payloads.contains("CHECKED_CHANGE")) {
                AppCompatCheckBox checkBox = _binding.cb;
                checkBox.setChecked(checked);
            }
            // Reset on every partial bind so clicks reach the callback of this newer item rather
            // than the one bound before.
            View.OnClickListener listener = new ItemClickListener(this, 0);
            _binding.rootView.setOnClickListener(listener);
        } else {
            bind(_binding, _pos);
        }
    }

    @Override
    public Object getChangePayload(Item newItem) {
        Object _result;
        // Returning null for a different item type supplies no payload, so that row gets a full
        // bind.
        if (!(newItem instanceof CheckableItem)) {
            _result = null;
            return _result;
        }
        // These keys must match the strings the payload-aware bind looks for, or changes will be
        // missed.
        ArrayList changes = new ArrayList();
        CheckableItem other = (CheckableItem) newItem;
        if (!Helpers.isEqual(name, other.name)) {
            changes.add("NAME_CHANGE");
        }
        if (checked != other.checked) {
            changes.add("CHECKED_CHANGE");
        }
        List changeList = ListUtils.toListOrNull(changes);
        if (changeList == null) {
            changeList = (List) null;
        }
        return changeList;
    }

    @Override
    public BindingHolder initializeViewBinding(View view) {
        // i records which lookup failed, so the exception names that view's resource; it moves to
        // tvName only after cb has been found.
        int i = R.id.cb;
        AppCompatCheckBox cb = (AppCompatCheckBox) ViewBinder.findChildById(R.id.cb, view);
        if (cb != null) {
            i = R.id.tvName;
            MaterialTextView tvName = (MaterialTextView) ViewBinder.findChildById(R.id.tvName, view);
            if (tvName != null) {
                // The root is cast to LinearLayout, so the layout's root view must be one, or a
                // ClassCastException follows.
                return new CheckableItemBinding((LinearLayout)view, cb, tvName);
            }
        }
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
