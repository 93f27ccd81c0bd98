/*
 * List row for one quality choice: a checkable label, an optional badge text with its own
 * background and text color, and a fragments indicator. getChangePayload compares two items field
 * by field and emits a key for each group that differs. The payload bind then applies only those
 * groups, while bindFull sets every view. isSameAs matches on itemId, so a row keeps its identity
 * when its label or selection changes. Taps go through ItemClickListener to onClick with tag.
 */
package app.ui.list;

import app.player.sources.ActionReceiverFunction;

import app.download.selection.DownloadSelectionAction;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import views.ViewBinder;

import lists.ListSupport;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import app.coroutines.CoroutineUtils;

import binding.BindingHolder;

import app.media.Checks;

import app.ui.holders3.CheckableItemHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public final class QualityItem extends AbstractBindingItem<BindingHolder> {

    public final int maxQualityBackground;

    public final String maxQualityLabel;
    public final int maxQualityTextColor;

    public final Function1 onClick;
    public final boolean selected;

    public final DownloadSelectionAction tag;

    public final String itemId;

    public final String label;
    public final boolean hasFragments;

    /**
     * Example: mask 2|32 = 34 makes itemId equal label and drops the badge text, while the
     * caller's background and text color ids are kept. Bits 1, 4, 8, 16 and 256 are not read, so
     * label, selected, tag, onClick and hasFragments always come from the arguments.
     */
    public QualityItem(String label, String itemId, boolean selected, DownloadSelectionAction downloadSelectionAction, ActionReceiverFunction actionReceiverFunction, String maxQualityLabel, int maxQualityBackground, int maxQualityTextColor, boolean hasFragments, int mask) {
        // Bits in mask select the default for each omitted argument.
        itemId = (mask & 2) != 0 ? label : itemId;
        maxQualityLabel = (mask & 32) != 0 ? null : maxQualityLabel;
        maxQualityBackground = (mask & 64) != 0 ? 2131230881 : maxQualityBackground;
        maxQualityTextColor = (mask & 128) != 0 ? 2131099738 : maxQualityTextColor;

        this.label = label;
        this.itemId = itemId;
        this.selected = selected;
        this.tag = downloadSelectionAction;
        this.onClick = actionReceiverFunction;
        this.maxQualityLabel = maxQualityLabel;
        this.maxQualityBackground = maxQualityBackground;
        this.maxQualityTextColor = maxQualityTextColor;
        this.hasFragments = hasFragments;
    }

    @Override 
    public final Object getChangePayload(Item item) {
        if (!(item instanceof QualityItem)) {
            return null;
        }
        QualityItem qualityItem = (QualityItem) item;
        // Each check yields a key or null, and listOfNotNull drops the nulls. Items that differ
        // only in selected and hasFragments give [SELECTED_CHANGE, FRAGMENTS_CHANGE], and
        // identical items give an empty list. The three badge fields share one key, so a change to
        // any of them reapplies all three.
        return ListSupport.toList(CollectionUtils.listOfNotNull(new String[]{!Checks.areEqual(this.label, qualityItem.label) ? "LABEL_CHANGE" : null, this.selected != qualityItem.selected ? "SELECTED_CHANGE" : null, (Checks.areEqual(this.maxQualityLabel, qualityItem.maxQualityLabel) && this.maxQualityBackground == qualityItem.maxQualityBackground && this.maxQualityTextColor == qualityItem.maxQualityTextColor) ? null : "MAX_QUALITY_CHANGE", this.hasFragments != qualityItem.hasFragments ? "FRAGMENTS_CHANGE" : null}));
    }

    @Override 
    public final int getLayout() {
        return 2131558527;
    }

    @Override 
    public final boolean hasSameContentAs(Item item) {
        if (item instanceof QualityItem) {
            QualityItem qualityItem = (QualityItem) item;
            // Compares exactly the fields bound to views; itemId, tag and onClick are left out, so
            // items that differ only in those count as unchanged content.
            if (Checks.areEqual(qualityItem.label, this.label) && qualityItem.selected == this.selected && Checks.areEqual(qualityItem.maxQualityLabel, this.maxQualityLabel) && qualityItem.maxQualityBackground == this.maxQualityBackground && qualityItem.maxQualityTextColor == this.maxQualityTextColor && qualityItem.hasFragments == this.hasFragments) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final boolean isSameAs(Item item) {
        // Identity uses itemId, which equals label when mask bit 2 was set in the constructor.
        return (item instanceof QualityItem) && Checks.areEqual(((QualityItem) item).itemId, this.itemId);
    }

    @Override 
    public final void bind(BindingHolder viewHolder, int position) {
        // Casts to CheckableItemHolder, so a holder of another type throws ClassCastException.
        bindFull((CheckableItemHolder) viewHolder);
    }

    @Override 
    public final void bind(BindingHolder viewHolder, int position, List<Object> payloads) {
        CheckableItemHolder viewBinding = (CheckableItemHolder) viewHolder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // Every payload is read. If none is a List, or they are empty, the whole row is rebound.
        Object first = CollectionUtils2.payloadKeys(payloads);
        Collection collection = first instanceof List ? (List) first : null;
        if (collection == null || collection.isEmpty()) {
            bindFull(viewBinding);
            return;
        }
        // Keys are checked independently, so one payload can update several groups, in this order.
        if (collection.contains("LABEL_CHANGE")) {
            viewBinding.checkBox.setText(this.label);
        }
        if (collection.contains("SELECTED_CHANGE")) {
            viewBinding.checkBox.setChecked(this.selected);
        }
        if (collection.contains("MAX_QUALITY_CHANGE")) {
            TextView textView = viewBinding.tvMaxQuality;
            Checks.checkNotNullExpressionValue(textView, "tvMaxQuality");
            String str = this.maxQualityLabel;
            // Visibility 0 is VISIBLE and 8 is GONE, so a null badge text hides the view and frees
            // its space.
            textView.setVisibility(str != null ? 0 : 8);
            Checks.bindText(textView, str, false);
            textView.setBackgroundResource(this.maxQualityBackground);
            // The stored text color value is passed to resolveColor together with the holder
            // instead of being set directly.
            textView.setTextColor(CoroutineUtils.resolveColor(viewBinding, this.maxQualityTextColor));
        }
        if (collection.contains("FRAGMENTS_CHANGE")) {
            View view = viewBinding.tvVideoFragments;
            Checks.checkNotNullExpressionValue(view, "tvVideoFragments");
            view.setVisibility(this.hasFragments ? 0 : 8);
        }
        // The listener is reattached after every partial bind, even one that touched no view, so a
        // reused row calls this item's callback and tag rather than those of the item bound
        // before.
        viewBinding.root.setOnClickListener(new ItemClickListener(this, 0));
    }

    @Override 
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // missingId tracks the lookup in progress, so the exception names the first required child
        // that is absent.
        int missingId = 2131362913;
        TextView textView = (TextView) ViewBinder.findView(2131362913, view);
        if (textView != null) {
            missingId = 2131362926;
            CheckedTextView checkedTextView = (CheckedTextView) ViewBinder.findView(2131362926, view);
            if (checkedTextView != null) {
                missingId = 2131362968;
                TextView textView2 = (TextView) ViewBinder.findView(2131362968, view);
                if (textView2 != null) {
                    // All three children were found; the root is cast to LinearLayout, which
                    // throws ClassCastException if the layout root is another type.
                    return new CheckableItemHolder((LinearLayout) view, textView, checkedTextView, textView2);
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Sets every view from this item's fields, whatever changed. It is used for the plain bind and
     * whenever the payload bind finds no usable keys.
     */
    public final void bindFull(CheckableItemHolder viewBinding) {
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.checkBox.setText(this.label);
        viewBinding.checkBox.setChecked(this.selected);
        TextView textView = viewBinding.tvMaxQuality;
        Checks.checkNotNullExpressionValue(textView, "tvMaxQuality");
        String str = this.maxQualityLabel;
        textView.setVisibility(str != null ? 0 : 8);
        Checks.bindText(textView, str, false);
        textView.setBackgroundResource(this.maxQualityBackground);
        textView.setTextColor(CoroutineUtils.resolveColor(viewBinding, this.maxQualityTextColor));
        View view = viewBinding.tvVideoFragments;
        Checks.checkNotNullExpressionValue(view, "tvVideoFragments");
        view.setVisibility(this.hasFragments ? 0 : 8);
        viewBinding.root.setOnClickListener(new ItemClickListener(this, 1));
    }
}
