/*
 * A single list row that shows a description text, which expands when tapped. The list diff treats
 * any two description rows as the same row and redraws only when the text differs.
 * initializeViewBinding looks up the expandable text view and checks that a title view exists.
 * bind then sets the text and a click listener on the root.
 */
package app.ui.items;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.animators.ExpandClickListener;

import app.ui.loading.ExpandableTextBinding;

import views.ViewBinder;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import binding.BindingHolder;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.custom_view.views.ExpandableTextView;

public final class DescriptionItem extends AbstractBindingItem<BindingHolder> {
    public final String description;

    @Override
    public final int getLayout() {
        return 2131558584;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        return (item instanceof DescriptionItem) && Intrinsics.areEqual(((DescriptionItem) item).description, this.description);
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Any two DescriptionItem instances match whatever their text, so a new text is handled as
        // a content change of the same row rather than a removal and an insertion.
        return item instanceof DescriptionItem;
    }

    public DescriptionItem(String str) {
        // A null text is rejected at construction, so bind never sees a null description.
        Intrinsics.checkNotNullParameter(str, "description");
        this.description = str;
    }

    @Override
    public final void bind(BindingHolder bindingHolder, int position) {
        ExpandableTextBinding expandableTextBinding = (ExpandableTextBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(expandableTextBinding, "viewBinding");
        String str = this.description;
        // The listener is set again on every bind, so a reused view acts on the binding it
        // currently holds.
        expandableTextBinding.root.setOnClickListener(new ExpandClickListener(18, expandableTextBinding));
        expandableTextBinding.description.setText(str);
    }

    @Override
    public final ExpandableTextBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ExpandableTextView expandableTextView = (ExpandableTextView) ViewBinder.findChildViewById(R.id.description, view);
        // The title view is only checked for presence and is not kept in the binding. The
        // description is checked first, and either missing view ends in a NullPointerException
        // naming the absent id.
        if (expandableTextView != null) {
            if (((MaterialTextView) ViewBinder.findChildViewById(R.id.title, view)) != null) {
                return new ExpandableTextBinding((LinearLayout) view, expandableTextView);
            }
            Resources resources = view.getResources();
            throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.title)));
        }
        Resources resources2 = view.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources2.getResourceName(R.id.description)));
    }
}
