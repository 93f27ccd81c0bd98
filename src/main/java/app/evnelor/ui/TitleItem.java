/*
 * Renders one selectable category chip as a Groupie row whose view binding holds a single text
 * label. The differ matches rows by category through isSameAs, then checks title and selection
 * through hasSameContentAs. When content differs, getChangePayload names the changed parts so the
 * payload bind updates only those. A full bind sets both parts, and the holder-level bind attaches
 * the click listener.
 */
package app.evnelor.ui;

import views.ViewBinder;

import app.favorites.CategoryId;

import app.ui.bindings.FrameTextBinding;

import lists.ListUtils;

import com.xwray.groupie.Item;

import collections.CollectionUtils2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import text.TextSource;

import items.AbstractBindingItem;

import binding.BindingHolder;

import app.media.Intrinsics;

public final class TitleItem extends AbstractBindingItem<BindingHolder> {
    public final CategoryId item;
    public final TextSource title;
    public final boolean selected;

    public TitleItem(CategoryId categoryId, TextSource textSource, boolean selected) {
        this.item = categoryId;
        this.title = textSource;
        this.selected = selected;
    }

    @Override
    public final Object getChangePayload(Item other) {
        if (!(other instanceof TitleItem)) {
            return null;
        }
        // Collects the keys that the payload bind looks for. The category is not compared here,
        // since Groupie asks for a payload only for rows that isSameAs has already matched.
        ArrayList arrayList = new ArrayList();
        TitleItem titleItem = (TitleItem) other;
        TextSource textSource = titleItem.title;
        if (!Intrinsics.areEqual(this.title, textSource)) {
            arrayList.add("TITLE_CHANGE");
        }
        if (this.selected != titleItem.selected) {
            arrayList.add("SELECTED_CHANGE");
        }
        // For example, when only the selection changed, the key list holds just SELECTED_CHANGE;
        // it passes through ListUtils.toListOrNull, and that result is returned as the payload.
        List changes = ListUtils.toListOrNull(arrayList);
        if (changes == null) {
            changes = null;
        }
        return changes;
    }

    @Override
    public final int getLayout() {
        return 2131558583;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        // Requires category, title and selection all to be equal; any difference makes the list
        // rebind this row.
        if ((other instanceof TitleItem) && Intrinsics.areEqual(((TitleItem) other).item, this.item) && Intrinsics.areEqual(((TitleItem) other).title, this.title) && ((TitleItem) other).selected == this.selected) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSameAs(Item other) {
        // Identity is the category alone, so a row whose title or selection changes stays the same
        // row and is updated in place rather than replaced.
        return (other instanceof TitleItem) && Intrinsics.areEqual(((TitleItem) other).item, this.item);
    }

    @Override
    public final void bind(BindingHolder bindingHolder, int position) {
        FrameTextBinding frameTextBinding = (FrameTextBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(frameTextBinding, "viewBinding");
        TextView textView = frameTextBinding.label;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        Intrinsics.setText(textView, this.title);
        // Selection is set on every full bind, so a recycled view never keeps the selected state
        // of a previous row.
        textView.setSelected(this.selected);
    }

    @Override
    public final void bind(BindingHolder bindingHolder, int position, List<Object> list) {
        FrameTextBinding frameTextBinding = (FrameTextBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(frameTextBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The changes of all payloads are merged; when any payload is not a list, or none holds a
        // change, the whole row is bound again.
        Object first = CollectionUtils2.firstOrNull(list);
        List changes = null;
        // For example, the payloads [[TITLE_CHANGE], [SELECTED_CHANGE]] merge into both keys, and
        // both parts of the label are then updated.
        if (first instanceof List) {
            changes = new ArrayList();
            for (Object payload : list) {
                if (!(payload instanceof List)) {
                    changes = null;
                    break;
                }
                changes.addAll((List) payload);
            }
        }
        if (changes == null || changes.isEmpty()) {
            bind(frameTextBinding, position);
            return;
        }
        if (changes.contains("TITLE_CHANGE")) {
            TextView textView = frameTextBinding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
            Intrinsics.setText(textView, this.title);
        }
        if (changes.contains("SELECTED_CHANGE")) {
            frameTextBinding.label.setSelected(this.selected);
        }
    }

    /**
     * A chip's click reports its category to the list's adapter (PageListAdapter.callback, which the
     * favourites page sets), as Groupie's item click listener hands the clicked item on.
     */
    @Override
    public final void bind(com.xwray.groupie.viewbinding.GroupieViewHolder<BindingHolder> viewHolder, int position, List<Object> payloads) {
        super.bind(viewHolder, position, payloads);
        // setOnClickListener replaces any listener from an earlier bind, so rebinding does not
        // stack handlers. The binding adapter is read at click time, not at bind time.
        viewHolder.itemView.setOnClickListener(v -> {
            // A click does nothing when the row is in any other adapter or when the callback is
            // unset.
            if (viewHolder.getBindingAdapter() instanceof adapters.PageListAdapter) {
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback = ((adapters.PageListAdapter) viewHolder.getBindingAdapter()).callback;
                if (callback != null) {
                    callback.invoke(this.item);
                }
            }
        });
    }

    @Override
    public final BindingHolder initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Looks up the label by its resource id inside the root view. The root is then cast to
        // FrameLayout, so the layout's root must be one.
        TextView textView = (TextView) ViewBinder.findChildById(2131362960, view);
        if (textView != null) {
            return new FrameTextBinding((FrameLayout) view, textView);
        }
        // A missing label fails at once, with the resource name in the message, instead of leaving
        // a null binding to surface later.
        String resourceName = view.getResources().getResourceName(2131362960);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
