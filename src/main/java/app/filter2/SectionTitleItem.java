package app.filter2;

import items.ListItem;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import media.Checks;

import text.TextSource;
import text.TextValueBuilder;

import adapter.BindingItem;

import binding.BindingHolder;

import app.ui.bindings.TwoTextBinding;

/**
 * Header row showing a single title text.
 */
public final class SectionTitleItem extends BindingItem {

    public final String itemId;

    public final TextSource title;

    public SectionTitleItem(String itemId, TextValueBuilder title) {
        this.itemId = itemId;
        this.title = title;
    }

    @Override
    public final Object getChangePayload(ListItem newItem) {
        if (!(newItem instanceof SectionTitleItem)) {
            return null;
        }
        if (Checks.areEqual(this.title, ((SectionTitleItem) newItem).title)) {
            return null;
        }
        return "TITLE_CHANGED";
    }

    @Override
    public final int getLayoutRes() {
        return 2131558536;
    }

    @Override
    public final boolean isContentEqual(ListItem other) {
        return (other instanceof SectionTitleItem) && Checks.areEqual(((SectionTitleItem) other).itemId, this.itemId) && Checks.areEqual(((SectionTitleItem) other).title, this.title);
    }

    @Override
    public final boolean isItemSame(ListItem other) {
        return (other instanceof SectionTitleItem) && Checks.areEqual(((SectionTitleItem) other).itemId, this.itemId);
    }

    @Override
    public final void bindView(BindingHolder holder, int position) {
        TwoTextBinding viewBinding = (TwoTextBinding) holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        MaterialTextView tvSectionTitle = viewBinding.first;
        Checks.checkNotNullExpressionValue(tvSectionTitle, "tvSectionTitle");
        Checks.setTextSource(tvSectionTitle, this.title);
    }

    @Override
    public final void bindView(BindingHolder holder, int position, List payloads) {
        TwoTextBinding viewBinding = (TwoTextBinding) holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            bindView(viewBinding, position);
            return;
        }
        // Any non-empty payload rebinds the title without inspecting the payload, since the title
        // is the only content field.
        MaterialTextView tvSectionTitle = viewBinding.first;
        Checks.checkNotNullExpressionValue(tvSectionTitle, "tvSectionTitle");
        Checks.setTextSource(tvSectionTitle, this.title);
    }

    @Override
    public final BindingHolder getViewHolder(View view) {
        Checks.checkNotNullParameter(view, "view");
        // The layout root is itself the text view. It is passed as both arguments, so first refers
        // to the root.
        MaterialTextView textView = (MaterialTextView) view;
        return new TwoTextBinding(textView, textView);
    }
}
