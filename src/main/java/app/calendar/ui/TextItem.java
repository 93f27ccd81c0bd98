/*
 * Shows one line of text resolved from a TextSource against the view's context at bind time.
 * getChangePayload signals a changed source with the single string "text_change", and the payload
 * bind uses it to re-resolve the text. An empty payload list sets the full text.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import databinding.TextBinding;
import items.AbstractBindingItem;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import text.TextSource;
import text.TextValueBuilder;
import views.ViewBinder;

import java.util.List;

import ru.bramemex.aniblast.R;

public final class TextItem extends AbstractBindingItem<TextBinding> {

    public final TextSource textProvider;

    public TextItem(TextValueBuilder getText) {
        this.textProvider = getText;
    }

    @Override
    public int getLayout() {
        return R.layout.item_text;
    }

    @Override
    public final Object getChangePayload(Item newItem) {
        // The payload is a bare string, not a list: null for another item type or an equal source,
        // and "text_change" otherwise.
        return !(newItem instanceof TextItem) ? null : (Intrinsics.areEqual(((TextItem) newItem).textProvider, this.textProvider) ? null : "text_change");
    }

    @Override
    public final boolean hasSameContentAs(Item newItem) {
        return newItem instanceof TextItem && Intrinsics.areEqual(((TextItem) newItem).textProvider, this.textProvider);
    }

    @Override
    public final boolean isSameAs(Item newItem) {
        // Any TextItem is the same item as any other, so diffing compares content and rebinds in
        // place.
        return newItem instanceof TextItem;
    }

    @Override
    public final void bind(TextBinding bindingHolder, int position) {
        TextBinding viewBinding = bindingHolder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Context context = viewBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // textProvider is dereferenced without a check, so the item must be built with a non-null
        // source before it is bound.
        viewBinding.text.setText(this.textProvider.resolve(context));
    }

    @Override
    public final void bind(TextBinding viewBinding, int position, List payloads) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        TextBinding textBinding = viewBinding;
        boolean isEmpty = payloads.isEmpty();
        TextSource textSource = this.textProvider;
        TextView textView = textBinding.text;
        View view = textBinding.root;
        if (isEmpty) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(textSource.resolve(context));
            return;
        }
        // A non-empty payload list without "text_change" leaves the text as it is.
        if (payloads.contains("text_change")) {
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            textView.setText(textSource.resolve(context2));
        }
    }

    @Override
    public final TextBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only one child is required, so the exception names text_view directly.
        MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChild(R.id.text_view, view);
        if (materialTextView != null) {
            return new TextBinding((LinearLayout) view, materialTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
    }
}
