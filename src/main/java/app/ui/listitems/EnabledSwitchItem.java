/*
 * Models a single on/off switch row whose only state is the enabled flag. The diff compares that
 * flag alone, and getChangePayload reports ENABLED_CHANGE when it flips. The payload bind then
 * only re-checks the switch instead of redrawing the row. The full bind sets the switch and wires
 * the root click to ClickRouter with code 24.
 */
package app.ui.listitems;

import V4.a0_2;

import Y5.a_2;

import Y6.q_2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.media.f_2;

import app.views.SwitchRowBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.chapter.adapter.ClickRouter;


import com.xwray.groupie.Item;


import kotlin.jvm.functions.Function1;

public final class EnabledSwitchItem extends a_2<SwitchRowBinding> {
    public static final int DEFAULT_ID = 0;
    public final boolean enabled;
    public final Function1 listener;

    public EnabledSwitchItem(boolean enabled, Function1 listener) {
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public Object getChangePayload(Item item) {
        if (!(item instanceof EnabledSwitchItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // With a single field the list holds at most one key; an unchanged flag leaves it empty.
        if (this.enabled != ((EnabledSwitchItem) item).enabled) {
            arrayList.add("ENABLED_CHANGE");
        }
        return a0_2.T(arrayList);
    }

    @Override
    public int getLayout() {
        return 2131558509;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        return (item instanceof EnabledSwitchItem) && ((EnabledSwitchItem) item).enabled == this.enabled;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Matches by type alone, so a list is expected to hold at most one such row; the diff
        // would take two of them as the same item.
        return item instanceof EnabledSwitchItem;
    }

    @Override
    public void bind(SwitchRowBinding viewBinding, int position) {
        f_2.s(viewBinding, "viewBinding");
        SwitchCompat switchCompat = viewBinding.switchView;
        switchCompat.setChecked(this.enabled);
        MaterialTextView materialTextView = viewBinding.titleView;

        materialTextView.setSelected(true);
        viewBinding.root.setOnClickListener(new ClickRouter(24, this));
    }

    @Override
    public void bind(SwitchRowBinding viewBinding, int position, List payloads) {
        f_2.s(viewBinding, "viewBinding");
        f_2.s(payloads, "payloads");
        // The q_2.N0 result counts only as a non-empty List; anything else falls back to h with
        // the same binding and position.
        Object firstPayload = q_2.N0(payloads);
        List list = firstPayload instanceof List ? (List) firstPayload : null;
        if (list != null) {
            Collection collection = list;
            if (!collection.isEmpty()) {

                if (list.contains("ENABLED_CHANGE")) {
                    viewBinding.switchView.setChecked(this.enabled);
                }
                // Reset so the router holds this item rather than the one bound earlier.
                viewBinding.root.setOnClickListener(new ClickRouter(24, this));
                return;
            }
        }
        h(viewBinding, position);
    }

    @Override
    public SwitchRowBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        // id tracks the lookup under way so the exception names the first missing child; the root
        // must be a LinearLayout or the cast fails.
        int id = 2131362680;
        SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362680);
        if (switchCompat != null) {
            id = 2131362960;
            MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362960);
            if (materialTextView != null) {
                return new SwitchRowBinding((LinearLayout) view, switchCompat, materialTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
