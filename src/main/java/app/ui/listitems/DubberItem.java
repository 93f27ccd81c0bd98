/*
 * Represents one dubber choice as a selectable list row and keeps its display state in final
 * fields set once by the constructor. The Groupie diff hooks split the work: isSameAs matches rows
 * by dubber, hasSameContentAs decides whether anything shown changed, and getChangePayload names
 * which group changed. The payload bind can then redraw only that part. Both bind paths draw the
 * detail views through bindDetails and end by wiring the root click to ClickRouter with this item.
 */
package app.ui.listitems;

import V4.a0_2;

import collections.CollectionUtils2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.media.f_2;

import app.views.CheckableOptionBinding;

import J1.b_2;

import Y5.a_2;

import com.xwray.groupie.Item;


import kotlin.jvm.functions.Function1;

import app.chapter.adapter.ClickRouter;


public final class DubberItem extends a_2<CheckableOptionBinding> {
    public static final int DEFAULT_ID = 0;
    public final String dubber;
    public final int backgroundRes;
    public final boolean hasVideoFragments;
    public final boolean local;
    public final String maxQuality;
    public final boolean selected;
    public final int textColorRes;
    public final Function1 listener;

    public DubberItem(String dubber, String maxQuality, boolean hasVideoFragments, boolean local, int backgroundRes, int textColorRes, boolean selected, Function1 listener) {
        f_2.s(dubber, "dubber");
        this.dubber = dubber;
        this.maxQuality = maxQuality;
        this.hasVideoFragments = hasVideoFragments;
        this.local = local;
        this.backgroundRes = backgroundRes;
        this.textColorRes = textColorRes;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public Object getChangePayload(Item item) {
        // Another item type gets no payload, so a partial rebind is only planned between two
        // DubberItem instances.
        if (!(item instanceof DubberItem)) {
            return null;
        }
        // dubber gets no key because it is what isSameAs compares. Example: old selected=false and
        // new selected=true, with local also flipped, gives [SELECTED_CHANGE, CONTENT_CHANGE].
        ArrayList changes = new ArrayList();
        DubberItem dubberItem = (DubberItem) item;
        if (this.selected != dubberItem.selected) {
            changes.add("SELECTED_CHANGE");
        }
        // The five fields drawn by bindDetails share one key, since that method redraws them
        // together.
        if (!f_2.c(this.maxQuality, dubberItem.maxQuality) || this.backgroundRes != dubberItem.backgroundRes || this.textColorRes != dubberItem.textColorRes || this.hasVideoFragments != dubberItem.hasVideoFragments || this.local != dubberItem.local) {
            changes.add("CONTENT_CHANGE");
        }
        return a0_2.T(changes);
    }

    @Override
    public int getLayout() {
        return 2131558531;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        if (other instanceof DubberItem) {
            DubberItem dubberItem = (DubberItem) other;
            if (f_2.c(dubberItem.dubber, this.dubber) && f_2.c(dubberItem.maxQuality, this.maxQuality) && dubberItem.hasVideoFragments == this.hasVideoFragments && dubberItem.local == this.local && dubberItem.backgroundRes == this.backgroundRes && dubberItem.textColorRes == this.textColorRes && dubberItem.selected == this.selected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Identity rests on the dubber string alone, so the diff treats two items with the same
        // dubber as one row.
        return (item instanceof DubberItem) && f_2.c(((DubberItem) item).dubber, this.dubber);
    }

    @Override
    public void bind(CheckableOptionBinding viewBinding, int position) {
        f_2.s(viewBinding, "viewBinding");
        CheckedTextView checkedTextView = viewBinding.checkbox;
        checkedTextView.setText(this.dubber);
        checkedTextView.setSelected(true);
        checkedTextView.setChecked(this.selected);
        bindDetails(viewBinding);
        viewBinding.root.setOnClickListener(new ClickRouter(26, this));
    }

    @Override
    public void bind(CheckableOptionBinding viewBinding, int position, List payloads) {
        f_2.s(viewBinding, "viewBinding");
        f_2.s(payloads, "payloads");
        // Only a non-empty List result is read as change keys; null, a non-List or an empty list
        // falls back to h with the same binding and position.
        Object firstPayload = CollectionUtils2.payloadKeys(payloads);
        List list = firstPayload instanceof List ? (List) firstPayload : null;
        if (list != null) {
            Collection collection = list;
            if (!collection.isEmpty()) {
                if (list.contains("SELECTED_CHANGE")) {
                    viewBinding.checkbox.setChecked(this.selected);
                }
                if (list.contains("CONTENT_CHANGE")) {
                    bindDetails(viewBinding);
                }
                // Reset on every partial bind because the router captures the item; skipping it
                // would leave the row routing clicks to the instance bound before.
                viewBinding.root.setOnClickListener(new ClickRouter(26, this));
                return;
            }
        }
        h(viewBinding, position);
    }

    @Override
    public CheckableOptionBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        // id moves forward before each lookup, so the exception names the first child that is
        // missing; if the checkbox is found but 2131362911 is not, the message carries that id's
        // resource name.
        int id = 2131362879;
        CheckedTextView checkedTextView = (CheckedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362879);
        if (checkedTextView != null) {
            id = 2131362911;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362911);
            if (textView != null) {
                id = 2131362913;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362913);
                if (textView2 != null) {
                    id = 2131362968;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362968);
                    if (textView3 != null) {
                        // The root view is cast to LinearLayout, so a layout with any other root
                        // fails here with ClassCastException.
                        return new CheckableOptionBinding((LinearLayout) view, checkedTextView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Draws the detail views from maxQuality, backgroundRes, textColorRes, hasVideoFragments and
     * local. The full bind and the CONTENT_CHANGE path both call it, so the two give the same
     * result.
     */
    public final void bindDetails(CheckableOptionBinding checkableOptionBinding) {
        TextView secondaryText = checkableOptionBinding.secondaryText;
        f_2.q(secondaryText, "tvMaxQuality");
        f_2.g(secondaryText, this.maxQuality, false);
        TextView tertiaryText = checkableOptionBinding.secondaryText;
        tertiaryText.setBackgroundResource(this.backgroundRes);
        tertiaryText.setTextColor(b_2.b0(checkableOptionBinding, this.textColorRes));
        TextView tvVideoFragments = checkableOptionBinding.extraText;
        f_2.q(tvVideoFragments, "tvVideoFragments");
        // 0 is View.VISIBLE and 8 is View.GONE, so extraText takes no space when hasVideoFragments
        // is false; primaryText follows local the same way.
        tvVideoFragments.setVisibility(this.hasVideoFragments ? 0 : 8);
        TextView tvLocal = checkableOptionBinding.primaryText;
        f_2.q(tvLocal, "tvLocal");
        tvLocal.setVisibility(this.local ? 0 : 8);
    }
}
