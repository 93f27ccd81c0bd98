/*
 * Shows a single section heading as a Groupie list item whose root view is itself the text view.
 * getChangePayload returns one TITLE_CHANGED marker when the title differs, and the payload form
 * of bind then just sets the title again.
 */
package app.filter2;

import com.xwray.groupie.Item;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import media.Checks;

import text.TextSource;
import text.TextValueBuilder;

import items.AbstractBindingItem;

import binding.BindingHolder;

import app.ui.bindings.TwoTextBinding;

public final class SectionTitleItem extends AbstractBindingItem<BindingHolder> {

    /**
     * Key for isSameAs; hasSameContentAs compares the title as well.
     */
    public final String itemId;

    public final TextSource title;

    public SectionTitleItem(String itemId, TextValueBuilder title) {
        this.itemId = itemId;
        this.title = title;
    }

    @Override
    public final Object getChangePayload(Item newItem) {
        if (!(newItem instanceof SectionTitleItem)) {
            return null;
        }
        // Unlike the other items in this package, the payload is one String rather than a list,
        // and null means the titles are equal.
        if (Checks.areEqual(this.title, ((SectionTitleItem) newItem).title)) {
            return null;
        }
        return "TITLE_CHANGED";
    }

    @Override
    public final int getLayout() {
        return 2131558536;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        return (other instanceof SectionTitleItem) && Checks.areEqual(((SectionTitleItem) other).itemId, this.itemId) && Checks.areEqual(((SectionTitleItem) other).title, this.title);
    }

    @Override
    public final boolean isSameAs(Item other) {
        return (other instanceof SectionTitleItem) && Checks.areEqual(((SectionTitleItem) other).itemId, this.itemId);
    }

    @Override
    public final void bind(BindingHolder holder, int position) {
        TwoTextBinding viewBinding = (TwoTextBinding) holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        MaterialTextView tvSectionTitle = viewBinding.first;
        Checks.checkNotNullExpressionValue(tvSectionTitle, "tvSectionTitle");
        Checks.setTextSource(tvSectionTitle, this.title);
    }

    @Override
    public final void bind(BindingHolder holder, int position, List<Object> payloads) {
        TwoTextBinding viewBinding = (TwoTextBinding) holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // Any non-empty payload list leads to the same title update as a full bind, because the
        // title is the only field that can change.
        if (payloads.isEmpty()) {
            bind(viewBinding, position);
            return;
        }
        MaterialTextView tvSectionTitle = viewBinding.first;
        Checks.checkNotNullExpressionValue(tvSectionTitle, "tvSectionTitle");
        Checks.setTextSource(tvSectionTitle, this.title);
    }

    @Override
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // The root view is cast directly, so the layout's root must be a MaterialTextView. It
        // fills both fields of TwoTextBinding, and bind reads it through first.
        MaterialTextView textView = (MaterialTextView) view;
        return new TwoTextBinding(textView, textView);
    }
}
