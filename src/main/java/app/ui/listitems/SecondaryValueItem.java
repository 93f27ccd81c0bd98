/*
 * Shows a titled row whose subtitle reflects one optional string value. It uses the same layout
 * and TwoTextBinding as ValueItem but its own title, empty-value text and click code 29.
 * getChangePayload reports VALUE_CHANGE when the string differs, and the payload bind then redraws
 * only the subtitle.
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

public final class SecondaryValueItem extends a_2<TwoTextBinding> {
    public static final int DEFAULT_ID = 0;
    public final Function1 listener;
    public final String value;

    public SecondaryValueItem(String value, Function1 listener) {
        this.value = value;
        this.listener = listener;
    }

    @Override
    public Object getChangePayload(Item item) {
        if (!(item instanceof SecondaryValueItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        if (!f_2.c(this.value, ((SecondaryValueItem) item).value)) {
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
        return (item instanceof SecondaryValueItem) && f_2.c(((SecondaryValueItem) item).value, this.value);
    }

    @Override
    public boolean isSameAs(Item item) {
        // Matches by type alone, so at most one such row is expected per list.
        return item instanceof SecondaryValueItem;
    }

    @Override
    public void bind(TwoTextBinding viewBinding, int position) {
        f_2.s(viewBinding, "viewBinding");
        viewBinding.titleView.setText(2131952222);
        TextView subtitleView = viewBinding.subtitleView;
        String str = this.value;
        // A null value shows a fixed string resource; otherwise the value goes with resource
        // 2131951869 to b_2.d0, and the result becomes the subtitle.
        if (str != null) {
            subtitleView.setText(b_2.d0(viewBinding, 2131951869, str));
        } else {
            subtitleView.setText(2131952221);
        }
        viewBinding.root.setOnClickListener(new ClickRouter(29, this));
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
                // This repeats the subtitle logic from the full bind; the two copies must change
                // together or partial and full binds would disagree.
                if (list.contains("VALUE_CHANGE")) {
                    TextView subtitleView = viewBinding.subtitleView;
                    String str = this.value;
                    if (str != null) {
                        subtitleView.setText(b_2.d0(viewBinding, 2131951869, str));
                    } else {
                        subtitleView.setText(2131952221);
                    }
                }
                // Reset so the click router holds this item, not the one bound before.
                viewBinding.root.setOnClickListener(new ClickRouter(29, this));
                return;
            }
        }
        h(viewBinding, position);
    }

    @Override
    public TwoTextBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        // Binding lookup is delegated to TwoTextBinding.bind, shared with ValueItem.
        return TwoTextBinding.bind(view);
    }
}
