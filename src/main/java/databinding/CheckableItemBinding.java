package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import binding.BindingHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the checkable row (item_checkable).
 */
public final class CheckableItemBinding implements BindingHolder {
    /** The row (CheckableItem sets its click on it under this name). */
    public final LinearLayout rootView;
    public final AppCompatCheckBox cb;
    public final MaterialTextView tvName;

    public CheckableItemBinding(LinearLayout root, AppCompatCheckBox cb, MaterialTextView tvName) {
        this.rootView = root;
        this.cb = cb;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
