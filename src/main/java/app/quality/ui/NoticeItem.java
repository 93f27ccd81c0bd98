/*
 * A list item that shows a notice built from two string resources and binds its layout into a
 * NoticeBinding. View lookup fails with an exception naming the first required view that is
 * missing.
 */
package app.quality.ui;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.coroutines.CoroutineUtils;
import binding.BindingHolder;
import views.ViewBinder;
import items.AbstractBindingItem;
import com.xwray.groupie.Item;
import app.ui.databinding.NoticeBinding;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

public final class NoticeItem extends AbstractBindingItem {
    @Override
    public final int getLayoutRes() {
        return R.layout.notice;
    }

    /**
     * Returns true whatever item is passed.
     */
    @Override
    public final boolean isSelectable(Item item) {
        return true;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // Sameness is judged by type alone, so any two notice items count as the same item.
        return item instanceof NoticeItem;
    }

    @Override
    public final void bindView(BindingHolder bindingHolder, int position) {
        Object[] formatArgs = new Object[1];
        NoticeBinding noticeBinding = (NoticeBinding) bindingHolder;
        // The first resource's text becomes the only format argument of the second string.
        formatArgs[0] = CoroutineUtils.getText(noticeBinding, 2131952355);
        String text = CoroutineUtils.getString(noticeBinding, 2131952354, formatArgs);
        noticeBinding.noticeText.setText(text);
    }

    @Override
    public final BindingHolder getViewHolder(View view) {
        // i always holds the id being checked, so the exception names the first view that was not
        // found. The icon and more-info views must exist, but the binding keeps only the root and
        // the notice text.
        int i = R.id.advertising_icon;
        if (((AppCompatImageView) ViewBinder.findView(R.id.advertising_icon, view)) != null) {
            i = R.id.more_info;
            if (((MaterialTextView) ViewBinder.findView(R.id.more_info, view)) != null) {
                i = R.id.notice_text;
                MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findView(R.id.notice_text, view);
                if (materialTextView != null) {
                    return new NoticeBinding((ConstraintLayout) view, materialTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
