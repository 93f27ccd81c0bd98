/*
 * Binds a row of two text values, each resolved from a TextSource against the row's context.
 * initializeViewBinding finds the two text views, both bind overloads call bindItem to set the
 * texts, and the diff methods compare the two sources with Objects.equals. getChangePayload
 * returns null when newItem is another type or when both sources are equal.
 */
package ui.items;

import views.ViewBinder;

import com.xwray.groupie.Item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Objects;

import text.TextSource;
import text.TextValueBuilder;

import items.AbstractBindingItem;

import binding.BindingHolder;

import itembindings.StatusCountsBinding;

/**
 * List item showing two text values. When either value changes, the change payload is
 * "content_change"; every bind sets both texts again.
 */
public final class StatusCountsItem extends AbstractBindingItem<BindingHolder> {
    public final TextSource leftText;
    public final TextSource rightText;

    public StatusCountsItem(TextValueBuilder leftText, TextValueBuilder rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Nullable
    @Override
    public Object getChangePayload(Item newItem) {
        if (!(newItem instanceof StatusCountsItem item)) {
            return null;
        }
        if (Objects.equals(item.leftText, leftText) && Objects.equals(item.rightText, rightText)) {
            return null;
        }
        return O_2.s("content_change");
    }

    @Override
    public int getLayout() {
        // Layout resource for the row; initializeViewBinding looks up its two text children.
        return 2131558529;
    }

    /**
     * Throws NullPointerException naming the first of the two ids that is not found. The root must
     * be a LinearLayout.
     */
    @NonNull
    @Override
    public BindingHolder initializeViewBinding(@NonNull View v) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
            id = 2131362885;
            MaterialTextView tvFirst = (MaterialTextView) ViewBinder.findChildViewById(2131362885, v);
            if (tvFirst == null) {
                break missingId;
            }

            id = 2131362886;
            MaterialTextView tvSecond = (MaterialTextView) ViewBinder.findChildViewById(2131362886, v);
            if (tvSecond == null) {
                break missingId;
            }

            return new StatusCountsBinding((LinearLayout) v, tvFirst, tvSecond);
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bind(BindingHolder holder, int position) {
        StatusCountsBinding binding = (StatusCountsBinding) holder;
        bindItem(binding);
    }

    /**
     * Payloads are ignored, so an update carrying content_change sets both texts exactly as a full
     * bind does.
     */
    @Override
    public void bind(@NonNull BindingHolder holder, int position, @NonNull List payloads) {
        StatusCountsBinding binding = (StatusCountsBinding) holder;
        bindItem(binding);
    }

    /**
     * Resolves each source with the root view's context at bind time. Both leftText and rightText
     * must be non-null.
     */
    public final void bindItem(@NonNull StatusCountsBinding viewBinding) {
        View root = viewBinding.root;
        Context context = root.getContext();
        String left = leftText.resolve(context);
        viewBinding.tvSecond.setText(left);
        Context context1 = root.getContext();
        String right = rightText.resolve(context1);
        viewBinding.tvFirst.setText(right);
    }

    /**
     * Any two StatusCountsItem instances count as the same row. The list keeps one row and updates
     * it in place, and hasSameContentAs decides whether a rebind happens.
     */
    @Override
    public boolean isSameAs(Item newItem) {
        return (newItem instanceof StatusCountsItem);
    }

    @Override
    public boolean hasSameContentAs(Item newItem) {
        if (!(newItem instanceof StatusCountsItem item)) {
            return false;
        }
        return Objects.equals(item.leftText, leftText) && Objects.equals(item.rightText, rightText);
    }
}
