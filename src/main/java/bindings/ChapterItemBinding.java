/*
 * Holds one chapter row's nine views as final fields that the constructor fills once. getRoot
 * hands the row's LinearLayout to whatever attaches the binding.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout item_chapter (one row of the chapter list) that ChapterAdapter looks up and
 * ChapterViewHolder binds. The status views may be null.
 */
public final class ChapterItemBinding implements ViewBinding {
    /**
     * This is the row's outer layout, and getRoot returns this exact field, so it is the view an
     * adapter attaches; it is the only field marked non-null.
     */
    @NonNull
    public final LinearLayout root;
    public final CircularProgressIndicator progressIndicator;
    public final FrameLayout chapterContent;
    public final ImageView ivCancel;
    public final ImageView ivDelete;
    public final ImageView ivDownload;
    public final MaterialTextView tvStatus;
    public final MaterialTextView tvProgress;
    public final MaterialTextView tvTitle;

    /**
     * Takes the views in field order and stores each reference unchanged. Nothing is looked up or
     * checked here, so a null argument stays null in its field.
     */
    public ChapterItemBinding(LinearLayout root, CircularProgressIndicator progressIndicator, FrameLayout chapterContent,
                              ImageView ivCancel, ImageView ivDelete, ImageView ivDownload,
                              MaterialTextView tvStatus, MaterialTextView tvProgress, MaterialTextView tvTitle) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.chapterContent = chapterContent;
        this.ivCancel = ivCancel;
        this.ivDelete = ivDelete;
        this.ivDownload = ivDownload;
        this.tvStatus = tvStatus;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns root itself, typed as View as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
