package app.ui.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the settings' notice row (notice, app.quality.ui.NoticeItem): the row and its
 * text. It stood nowhere; written from its row, in the form of the other bindings.
 */
public final class NoticeBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final MaterialTextView noticeText;

    public NoticeBinding(ConstraintLayout root, MaterialTextView noticeText) {
        this.root = root;
        this.noticeText = noticeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
