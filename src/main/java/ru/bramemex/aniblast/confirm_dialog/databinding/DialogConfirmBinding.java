/*
 * Holds the confirm dialog layout's root and its title, message, cancel and confirm views, each
 * looked up by id once in bind so callers read them as fields.
 */
package ru.bramemex.aniblast.confirm_dialog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import binding.BindingHolder;
import ru.bramemex.aniblast.R;

/** View binding of the confirm dialog (dialog_confirm). */
public final class DialogConfirmBinding implements BindingHolder {
    public final LinearLayout root;
    public final Button btnCancel;
    public final Button btnConfirm;
    public final TextView tvMessage;
    public final TextView tvTitle;

    public DialogConfirmBinding(LinearLayout root, Button btnCancel, Button btnConfirm, TextView tvMessage, TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static DialogConfirmBinding bind(View view) {
        // The given view must be the layout's LinearLayout root for this cast to pass;
        // findViewById gives null for an id the view lacks, and that null is stored as is.
        return new DialogConfirmBinding((LinearLayout) view, view.findViewById(R.id.btnCancel), view.findViewById(R.id.btnConfirm),
                view.findViewById(R.id.tvMessage), view.findViewById(R.id.tvTitle));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
