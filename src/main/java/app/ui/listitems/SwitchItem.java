/*
 * Models an on/off toggle row with the same shape as EnabledSwitchItem, but bound to
 * ToggleRowBinding with its own layout and click code 25. The only state is enabled: the diff
 * compares it, and getChangePayload reports ENABLED_CHANGE when it flips. The payload bind then
 * only re-checks the toggle and leaves the rest of the row as drawn.
 */
package app.ui.listitems;

import V4.a0_2;

import Y5.a_2;

import Y6.q_2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.media.f_2;

import app.views.ToggleRowBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.chapter.adapter.ClickRouter;


import com.xwray.groupie.Item;


import kotlin.jvm.functions.Function1;

public final class SwitchItem extends a_2<ToggleRowBinding> {
    public static final int DEFAULT_ID = 0;
    public final boolean enabled;
    public final Function1 listener;

    public SwitchItem(boolean enabled, Function1 listener) {
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public Object getChangePayload(Item item) {
        if (!(item instanceof SwitchItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // One field gives at most one key; when the flag is unchanged the list stays empty.
        if (this.enabled != ((SwitchItem) item).enabled) {
            arrayList.add("ENABLED_CHANGE");
        }
        return a0_2.T(arrayList);
    }

    @Override
    public int getLayout() {
        return 2131558510;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        return (item instanceof SwitchItem) && ((SwitchItem) item).enabled == this.enabled;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Type-only identity: the diff would treat two SwitchItem rows in one list as the same
        // row.
        return item instanceof SwitchItem;
    }

    @Override
    public void bind(ToggleRowBinding viewBinding, int position) {
        f_2.s(viewBinding, "viewBinding");
        SwitchCompat switchCompat = viewBinding.toggle;
        switchCompat.setChecked(this.enabled);
        MaterialTextView materialTextView = viewBinding.titleView;

        materialTextView.setSelected(true);
        viewBinding.root.setOnClickListener(new ClickRouter(25, this));
    }

    @Override
    public void bind(ToggleRowBinding viewBinding, int position, List payloads) {
        f_2.s(viewBinding, "viewBinding");
        f_2.s(payloads, "payloads");
        // Only a non-empty List from q_2.N0 is read as keys; null, another type or an empty list
        // falls back to h.
        Object firstPayload = q_2.N0(payloads);
        List list = firstPayload instanceof List ? (List) firstPayload : null;
        if (list != null) {
            Collection collection = list;
            if (!collection.isEmpty()) {

                if (list.contains("ENABLED_CHANGE")) {
                    viewBinding.toggle.setChecked(this.enabled);
                }
                // Reset even when only the flag changed, so the router captures this item and not
                // the one bound earlier.
                viewBinding.root.setOnClickListener(new ClickRouter(25, this));
                return;
            }
        }
        h(viewBinding, position);
    }

    @Override
    public ToggleRowBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        // id follows the lookup in progress; if the toggle exists but 2131362960 does not, the
        // exception names 2131362960's resource name.
        int id = 2131362681;
        SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362681);
        if (switchCompat != null) {
            id = 2131362960;
            MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362960);
            if (materialTextView != null) {
                return new ToggleRowBinding((LinearLayout) view, switchCompat, materialTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
