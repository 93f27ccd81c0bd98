/*
 * Keeps the list name dialog's views, passed in once through the constructor and exposed as final
 * public fields; getRoot hands out the outer LinearLayout for BindingHolder.
 */
package ru.bramemex.aniblast.list_name_dialog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import binding.BindingHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the list name dialog (dialog_list_name).
 */
public final class DialogListNameBinding implements BindingHolder {
    public final LinearLayout root;
    /**
     * The cancel and save controls are FrameLayouts, so their click listeners go on the frames
     * themselves.
     */
    public final FrameLayout btnCancel;
    public final FrameLayout btnSave;
    public final AppCompatEditText etName;
    public final MaterialTextView tvError;
    public final MaterialTextView tvMessage;
    public final MaterialTextView tvTitle;

    /**
     * Stores each view as given, with no null check, so the caller has to pass views already found
     * in the inflated layout.
     */
    public DialogListNameBinding(LinearLayout root, FrameLayout btnCancel, FrameLayout btnSave, AppCompatEditText etName, MaterialTextView tvError, MaterialTextView tvMessage, MaterialTextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etName = etName;
        this.tvError = tvError;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
