/*
 * Renders one navigation drawer row as a Groupie item bound to a MaterialTextView. The row shows
 * label text, an optional left icon and a trailing chevron, and a click passes the row's
 * destination to its action. Groupie matches rows by destination through isSameAs and rebinds a
 * row when hasSameContentAs finds any field changed.
 */
package drawer;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Objects;

import com.xwray.groupie.Item;
import callbacks.ActionCallback;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import ui.binding2.MaterialTextBinding;
import app.coroutines.CoroutineUtils;
import items.AbstractBindingItem;
import text.TextSource;
import text.TextValueBuilder;

import com.google.android.material.textview.MaterialTextView;

public final class DrawerItem extends AbstractBindingItem<MaterialTextBinding> {
    public final DrawerDestination destination;
    public final TextSource label;
    /**
     * Drawable resource for the left icon; when the lookup yields null, the row shows no left
     * icon.
     */
    public final int iconRes;
    public final ActionCallback action;

    public DrawerItem(DrawerDestination destination,
                      TextValueBuilder label,
                      int iconRes,
                      ActionCallback action) {
        this.destination = destination;
        this.label = label;
        this.iconRes = iconRes;
        this.action = action;
    }

    @Override
    public final int getLayout() {
        // Layout resource inflated for each row. initializeViewBinding casts its root to
        // MaterialTextView, so the root of the layout must be one.
        return 2131558570;
    }

    @Override
    public final MaterialTextBinding initializeViewBinding(View view) {
        return new MaterialTextBinding((MaterialTextView) view);
    }

    public static final int VIEW_TYPE = 0;
    @Override
    public final boolean hasSameContentAs(Item item) {
        // Compares all four fields, so a changed label, icon or action makes Groupie rebind the
        // existing row.
        if (!(item instanceof DrawerItem)) return false;
        DrawerItem other = (DrawerItem) item;
        return Objects.equals(destination, other.destination) && Objects.equals(label, other.label)
                && iconRes == other.iconRes && Objects.equals(action, other.action);
    }
    @Override
    public final boolean isSameAs(Item item) {
        // Two DrawerItems are the same row when they lead to the same destination.
        return item instanceof DrawerItem && Objects.equals(destination, ((DrawerItem) item).destination);
    }

    @Override
    public final void bind(MaterialTextBinding binding, int payloads) {
        MaterialTextView textView = binding.textView;
        textView.setText(label.resolve(textView.getContext()));
        // Visible destinations get a fixed colour tint on every compound drawable. A null tint
        // list clears any tint left from an earlier bind of a recycled view.
        if (destination.visible) {
            TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(ContextCompat.getColor(textView.getContext(), 2131099818)));
        } else {
            TextViewCompat.setCompoundDrawableTintList(textView, null);
        }
        Drawable left = CoroutineUtils.getDrawable(binding, iconRes);
        if (left != null) {
            // Converts 24dp to pixels, giving 63 at density 2.625, and uses it for both sides.
            // setCompoundDrawables draws with each drawable's own bounds, so the bounds must be
            // set here.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, textView.getResources().getDisplayMetrics());
            left.setBounds(0, 0, size, size);
        }
        Drawable chevron = CoroutineUtils.getDrawable(binding, 2131231005);
        // Passing null for top and bottom removes any drawables in those positions.
        textView.setCompoundDrawables(left, null, chevron, null);
        // The listener is replaced on every bind, so a recycled view always refers to the item
        // bound last.
        // (IndexedClickListener kind 15, R8's merged click listener: the row's action with its destination)
        textView.setOnClickListener(v -> action.invoke(destination));
    }
}
