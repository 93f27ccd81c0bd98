package drawer;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.xwray.groupie.Item;
import callbacks.ActionCallback;
import ui.binding2.MaterialTextBinding;
import app.coroutines.CoroutineUtils;
import items.AbstractBindingItem;
import listeners.IndexedClickListener;
import navigation.DrawerActionCallback;
import text.TextSource;
import text.TextValueBuilder;
import themes.DisposableFactory;
import app.tasks.BooleanFormatUtils;
import binding.BindingHolder;
import widgets.TextViewTints;

import com.google.android.material.textview.MaterialTextView;

/**
 * Drawer row bound to a MaterialTextView. It shows the label, a leading icon sized through toPx
 * from 24, a trailing chevron, and a click listener.
 */
public final class DrawerItem extends AbstractBindingItem {
    public final DrawerDestination destination;
    public final TextSource label;
    public final int iconRes;
    public final ActionCallback action;

    public DrawerItem(DrawerDestination destination,
                      TextValueBuilder label,
                      int iconRes,
                      DrawerActionCallback action) {
        this.destination = destination;
        this.label = label;
        this.iconRes = iconRes;
        this.action = action;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558570;
    }

    @Override
    public final BindingHolder createBinding(View view) {
        return new MaterialTextBinding((MaterialTextView) view);
    }

    public static final int VIEW_TYPE = 0;
    @Override
    public final boolean isSelectable(Item item) {
        return true;
    }
    @Override
    public final boolean isItemOfSameType(Item item) {
        // Every DrawerItem counts as the same type regardless of destination, so all rows share
        // one view type.
        return item instanceof DrawerItem;
    }

    @Override
    public final void bindView(BindingHolder viewBinding, int payloads) {
        MaterialTextBinding binding = (MaterialTextBinding) viewBinding;
        MaterialTextView textView = binding.textView;
        // The label is resolved against the view's context at each bind.
        textView.setText(label.resolve(textView.getContext()));
        // The tint is set or cleared on every bind, because a recycled view keeps the previous
        // row's tint.
        if (destination.visible) {
            TextViewTints.setDrawableTint(textView, ColorStateList.valueOf(DisposableFactory.getColor(2131099818, textView)));
        } else {
            TextViewTints.setDrawableTint(textView, null);
        }
        Drawable left = CoroutineUtils.getDrawable(binding, iconRes);
        if (left != null) {
            // setCompoundDrawables draws a drawable only within the bounds it already has, so the
            // icon's bounds are set here.
            left.setBounds(0,0, BooleanFormatUtils.toPx(1,24), BooleanFormatUtils.toPx(1,24));
        }
        Drawable chevron = CoroutineUtils.getDrawable(binding, 2131231005);
        textView.setCompoundDrawables(left, null, chevron, null);
        // The listener is replaced on every bind, so a recycled view always refers to the item
        // bound last.
        textView.setOnClickListener(new IndexedClickListener(15, this));
    }
}
