/*
 * Shows a titled row whose subtitle reflects one optional string value. It shares layout and
 * TwoTextBinding with SecondaryValueItem and differs in its title, empty-value text and click code
 * 27. VALUE_CHANGE from getChangePayload lets the payload bind redraw just the subtitle.
 */
package app.ui.listitems;

import V4.a0_2;

import Y6.q_2;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.media.f_2;

import app.views.TwoTextBinding;

import J1.b_2;

import Y5.a_2;

import com.xwray.groupie.Item;


import kotlin.jvm.functions.Function1;

import app.chapter.adapter.ClickRouter;

public final class ValueItem extends a_2<TwoTextBinding> {
    public static final int DEFAULT_ID = 0;
    public final Function1 listener;
    public final String value;

    public ValueItem(String value, Function1 listener) {
        this.value = value;
        this.listener = listener;
    }

    @Override
    public Object getChangePayload(Item item) {
        if (!(item instanceof ValueItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        if (!f_2.c(this.value, ((ValueItem) item).value)) {
            arrayList.add("VALUE_CHANGE");
        }
        return a0_2.T(arrayList);
    }

    @Override
    public int getLayout() {
        return 2131558600;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        return (item instanceof ValueItem) && f_2.c(((ValueItem) item).value, this.value);
    }

    @Override
    public boolean isSameAs(Item item) {
        // Matches by type alone, so one such row per list is expected.
        return item instanceof ValueItem;
    }

    @Override
    public void bind(TwoTextBinding viewBinding, int position) {
        f_2.s(viewBinding, "viewBinding");
        viewBinding.titleView.setText(2131951868);
        TextView subtitleView = viewBinding.subtitleView;
        String str = this.value;
        // Null selects a fixed fallback string resource; a non-null value is passed with resource
        // 2131951869 to b_2.d0 for the subtitle.
        if (str != null) {
            subtitleView.setText(b_2.d0(viewBinding, 2131951869, str));
        } else {
            subtitleView.setText(2131951867);
        }
        // Differs from SecondaryValueItem's 29, the only difference in how the two rows are wired
        // for clicks.
        viewBinding.root.setOnClickListener(new ClickRouter(27, this));
    }

    @Override
    public void bind(TwoTextBinding viewBinding, int position, List payloads) {
        f_2.s(viewBinding, "viewBinding");
        f_2.s(payloads, "payloads");
        Object firstPayload = q_2.N0(payloads);
        List list = firstPayload instanceof List ? (List) firstPayload : null;
        if (list != null) {
            Collection collection = list;
            if (!collection.isEmpty()) {
                // Same subtitle logic as the full bind; keep both copies in step.
                if (list.contains("VALUE_CHANGE")) {
                    TextView subtitleView = viewBinding.subtitleView;
                    String str = this.value;
                    if (str != null) {
                        subtitleView.setText(b_2.d0(viewBinding, 2131951869, str));
                    } else {
                        subtitleView.setText(2131951867);
                    }
                }
                // Reset so clicks reach this item rather than the instance bound earlier.
                viewBinding.root.setOnClickListener(new ClickRouter(27, this));
                return;
            }
        }
        // Reached when the q_2.N0 result is null, not a List, or empty.
        h(viewBinding, position);
    }

    @Override
    public TwoTextBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        return TwoTextBinding.bind(view);
    }
}
