package app.ui.loading;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The view binding of the title page lists sheet (layout/deck_bottom_sheet), which the sheet builds
 * as MangaReaderBinding (the decompiled binding hub; the error screen's binding of that name stands
 * beside it): its close, create and apply buttons (back_button, header, handle), the lists and the
 * title.
 */
public final class DeckBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout handle;
    public final FrameLayout header;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;
    public final LinearLayout trailingSlot;
    public final MaterialTextView title;

    public DeckBottomSheetBinding(ConstraintLayout root, FrameLayout handle, FrameLayout header, AppCompatImageView backButton, RecyclerView recyclerView, LinearLayout trailingSlot, MaterialTextView title) {
        this.root = root;
        this.handle = handle;
        this.header = header;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.trailingSlot = trailingSlot;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
