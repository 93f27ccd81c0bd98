/*
 * Shows one text value in a MaterialTextView that is the layout's root view. When textProvider is
 * set, it is resolved against the view's context, and the text field is used when there is no
 * provider or the provider resolves to null. Diffing treats any two TextItems as the same item and
 * compares only the text field for content.
 */
package app.ui.items;

import android.content.Context;
import android.view.View;

import app.media.Checks;

import com.google.android.material.textview.MaterialTextView;

import app.ui.loading.TextViewBinding;

import binding.BindingHolder;

import items.AbstractBindingItem;
import com.xwray.groupie.Item;

import text.TextSource;
import text.TextValueBuilder;

public final class TextItem extends AbstractBindingItem<BindingHolder> {
    public final String text;
    public final TextSource textProvider;

    // bits 1 and 2 of defaultsMask replace text and textProvider with null
    public TextItem(String text, TextValueBuilder textProvider, int defaultsMask) {
        // For example, a defaultsMask of 3 clears both values, and 2 keeps text but drops the
        // provider.
        String textValue = (defaultsMask & 1) != 0 ? null : text;
        TextValueBuilder provider = (defaultsMask & 2) != 0 ? null : textProvider;
        this.text = textValue;
        this.textProvider = provider;
    }

    @Override
    public final int getLayout() {
        return 2131558547;
    }

    /**
     * textProvider is not compared, so a change in the provider alone does not count as a content
     * change.
     */
    @Override
    public final boolean hasSameContentAs(Item newItem) {
        return newItem instanceof TextItem && Checks.areEqual(((TextItem)newItem).text, text);
    }

    /**
     * Every TextItem matches every other, so a list holding several of them relies on position and
     * content for diffing.
     */
    @Override
    public final boolean isSameAs(Item newItem) {
        return newItem instanceof TextItem;
    }

    @Override
    public final void bind(final BindingHolder holder, int position) {
        // The holder must be a TextViewBinding, or this cast throws ClassCastException.
        TextViewBinding viewBinding = (TextViewBinding)holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        String text = this.text;
        if(textProvider != null) {
            Context context = viewBinding.textView.getContext();
            Checks.checkNotNullExpressionValue(context, "getContext(...)");
            text = textProvider.resolve(context);
            if(text == null) {
                text = this.text;
            }
        }
        viewBinding.textView.setText(text);
    }

    @Override
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // The inflated root view must itself be a MaterialTextView, or this cast throws
        // ClassCastException.
        return new TextViewBinding((MaterialTextView)view);
    }
}
