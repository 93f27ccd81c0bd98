/*
 * Holds the nine views of the character sheet in final fields, all marked @NonNull and each set
 * once by the constructor. PostedAction reaches recyclerView through the fragment's binding field
 * to find a row's holder by adapter position and focus it, but only while that field is non-null.
 * getRoot returns the sheet's root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout sheet_character: CharacterSheetFragment builds it by hand in onCreateView
 * (as CharacterSheetBinding), ContentRenderer and ActionDispatcher read it. btnRetry is the view
 * with id btnBack, ivError the one with id imageView.
 */
public final class ScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton btnRetry;
    @NonNull
    public final MaterialTextView tvTitle;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView ivError;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    /**
     * PostedAction casts this to RecyclerView and calls findViewHolderForAdapterPosition on it.
     * That call returns null for a row that is not laid out, which is why PostedAction checks the
     * holder before it requests focus.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout toolbarLayout;
    @NonNull
    public final MaterialTextView tvError;

    public ScreenBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnRetry, @NonNull MaterialTextView tvTitle, @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivError, @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView, @NonNull FrameLayout toolbarLayout, @NonNull MaterialTextView tvError) {
        this.root = root;
        this.btnRetry = btnRetry;
        this.tvTitle = tvTitle;
        this.image = image;
        this.ivError = ivError;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.tvError = tvError;
    }

    /**
     * Returns the ConstraintLayout root typed as View, as ViewBinding requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
