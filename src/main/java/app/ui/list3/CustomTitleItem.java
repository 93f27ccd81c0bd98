/*
 * A list row showing a name and a count, with rename and delete buttons that appear only when the
 * entry is custom. Rows are matched by id and count as unchanged when id, name, count and the
 * custom flag all match; otherwise getChangePayload describes the difference as a list of change
 * keys. The payload-aware bind reads those keys and rebinds only the affected views, falling back
 * to the full bind when no keys arrive. Button clicks go through ItemClickListener to the two
 * callbacks passed in.
 */
package app.ui.list3;

import com.xwray.groupie.Item; // (adapter.ListItem)
import items.AbstractBindingItem;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import binding.BindingHolder;
import checks.Checks;
import collections.CollectionUtils2;
import com.google.android.material.textview.MaterialTextView;
import app.ui.binding2.ItemCardBinding;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.titles.ui.TitleEventDispatcher;
import lists.ListUtils;
import text.TextSource;
import views.ViewBinder;

public final class CustomTitleItem extends AbstractBindingItem<BindingHolder> {
    public final TextSource count;
    public final long id;
    public final boolean isCustom;
    public final Function0 onDelete;
    public final Function0 onRename;
    public final TextSource name;

    /**
     * The first dispatcher becomes the rename callback and the second the delete callback.
     */
    public CustomTitleItem(long id, TextSource textSource, TextSource countSource, boolean isCustom, TitleEventDispatcher titleEventDispatcher, TitleEventDispatcher titleEventDispatcher2) {
        this.id = id;
        this.name = textSource;
        this.count = countSource;
        this.isCustom = isCustom;
        this.onRename = titleEventDispatcher;
        this.onDelete = titleEventDispatcher2;
    }

    @Override
    public final Object getChangePayload(Item newItem) {
        // A different item type yields no payload.
        if (!(newItem instanceof CustomTitleItem)) {
            return null;
        }
        // One key per differing field: if only the count changed the payload is [COUNT_CHANGE],
        // and a name plus flag change gives [NAME_CHANGE, IS_CUSTOM_CHANGE].
        ArrayList arrayList = new ArrayList();
        TextSource textSource = ((CustomTitleItem) newItem).name;
        if (!Checks.areEqual(this.name, textSource)) {
            arrayList.add("NAME_CHANGE");
        }
        if (!Checks.areEqual(this.count, ((CustomTitleItem) newItem).count)) {
            arrayList.add("COUNT_CHANGE");
        }
        if (this.isCustom != ((CustomTitleItem) newItem).isCustom) {
            arrayList.add("IS_CUSTOM_CHANGE");
        }
        // With no difference the result is null, not an empty list.
        return ListUtils.nullIfEmpty(arrayList);
    }

    @Override
    public final int getLayout() {
        return 2131558557;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        // Compares the id too, so two rows with equal text but different ids never count as the
        // same content.
        return (item instanceof CustomTitleItem) && ((CustomTitleItem) item).id == this.id && Checks.areEqual(((CustomTitleItem) item).name, this.name) && Checks.areEqual(((CustomTitleItem) item).count, this.count) && ((CustomTitleItem) item).isCustom == this.isCustom;
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Identity rests on the id alone, so a renamed or recounted entry stays the same row and
        // is updated through the payload.
        return (item instanceof CustomTitleItem) && ((CustomTitleItem) item).id == this.id;
    }

    // ItemCardBinding holds the row's views under its own names, in the order initializeViewBinding
    // gives them: delete (thumbnail), rename (statusIcon), count (titleText), name (subtitleText).
    @Override
    public final void bind(BindingHolder binding, int position) {
        ItemCardBinding viewBinding = (ItemCardBinding) binding;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        MaterialTextView materialTextView = viewBinding.subtitleText;
        Checks.checkNotNullExpressionValue(materialTextView, "tvName");
        Checks.bindText(materialTextView, this.name);
        MaterialTextView materialTextView2 = viewBinding.titleText;
        Checks.checkNotNullExpressionValue(materialTextView2, "tvCount");
        Checks.bindText(materialTextView2, this.count);
        View renameButton = viewBinding.statusIcon;
        Checks.checkNotNullExpressionValue(renameButton, "ibRename");
        boolean z = this.isCustom;
        // 0 is View.VISIBLE and 8 is View.GONE, so a non-custom row hides both buttons and frees
        // their space.
        renameButton.setVisibility(z ? 0 : 8);
        View deleteButton = viewBinding.thumbnail;
        Checks.checkNotNullExpressionValue(deleteButton, "ibDelete");
        deleteButton.setVisibility(z ? 0 : 8);
        // The full bind attaches kinds 2 and 3 and the partial bind attaches 0 and 1; both pairs
        // end in the same rename and delete callbacks.
        renameButton.setOnClickListener(new ItemClickListener(this, 2));
        deleteButton.setOnClickListener(new ItemClickListener(this, 3));
    }

    @Override
    public final void bind(BindingHolder binding, int position, List<Object> payloads) {
        ItemCardBinding viewBinding = (ItemCardBinding) binding;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // Every payload is read. If none is a non-empty list, the whole row is rebound.
        Object payload = CollectionUtils2.payloadKeys(payloads);
        // A merged payload that is not a List is treated as empty, which also triggers the full
        // bind.
        List payloadList = payload instanceof List ? (List) payload : null;
        Collection collection = payloadList;
        if (collection == null || collection.isEmpty()) {
            bind(viewBinding, position);
        } else {
            // Each key touches only its own views, and unknown keys are ignored.
            if (payloadList.contains("NAME_CHANGE")) {
                MaterialTextView materialTextView = viewBinding.subtitleText;
                Checks.checkNotNullExpressionValue(materialTextView, "tvName");
                Checks.bindText(materialTextView, this.name);
            }
            if (payloadList.contains("COUNT_CHANGE")) {
                MaterialTextView materialTextView2 = viewBinding.titleText;
                Checks.checkNotNullExpressionValue(materialTextView2, "tvCount");
                Checks.bindText(materialTextView2, this.count);
            }
            if (payloadList.contains("IS_CUSTOM_CHANGE")) {
                View renameButton = viewBinding.statusIcon;
                Checks.checkNotNullExpressionValue(renameButton, "ibRename");
                boolean z = this.isCustom;
                renameButton.setVisibility(z ? 0 : 8);
                View deleteButton = viewBinding.thumbnail;
                Checks.checkNotNullExpressionValue(deleteButton, "ibDelete");
                deleteButton.setVisibility(z ? 0 : 8);
            }
            // Listeners are replaced on every partial bind, whatever the keys, so clicks reach
            // this item's callbacks rather than those of the item bound earlier to the same views.
            viewBinding.statusIcon.setOnClickListener(new ItemClickListener(this, 0));
            viewBinding.thumbnail.setOnClickListener(new ItemClickListener(this, 1));
        }
    }

    @Override
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // missingId always holds the id being looked up, so the exception names the first required
        // view that is absent.
        int missingId = 2131362280;
        AppCompatImageView deleteButton = (AppCompatImageView) ViewBinder.findChildViewById(2131362280, view);
        if (deleteButton != null) {
            missingId = 2131362281;
            // This view must exist but is not kept in the binding.
            if ((AppCompatImageView) ViewBinder.findChildViewById(2131362281, view) != null) {
                missingId = 2131362294;
                AppCompatImageView renameButton = (AppCompatImageView) ViewBinder.findChildViewById(2131362294, view);
                if (renameButton != null) {
                    missingId = 2131362866;
                    MaterialTextView countText = (MaterialTextView) ViewBinder.findChildViewById(2131362866, view);
                    if (countText != null) {
                        missingId = 2131362917;
                        MaterialTextView nameText = (MaterialTextView) ViewBinder.findChildViewById(2131362917, view);
                        if (nameText != null) {
                            return new ItemCardBinding((LinearLayout) view, deleteButton, renameButton, countText, nameText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view fails at binding creation with a NullPointerException carrying the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
