/*
 * Holds the inflated views of the player's episode sheet as public final fields, so callers reach
 * them directly. The constructor only stores the references it is given, and getRoot hands back
 * the LinearLayout root.
 */
package playerbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The player's episode sheet: a title, a list and two buttons; the header and footer frames are
 * optional.
 */
public final class EpisodesSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final FrameLayout headerFrame;
    public final FrameLayout footerFrame;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * The buttons, the frames and the two texts come in same-typed pairs. Passing a pair in
     * swapped order still compiles but binds each field to the other view.
     */
    public EpisodesSheetBinding(LinearLayout root, MaterialButton primaryButton, MaterialButton secondaryButton,
            FrameLayout headerFrame, FrameLayout footerFrame, RecyclerView recyclerView, MaterialTextView titleText,
            MaterialTextView subtitleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerFrame = headerFrame;
        this.footerFrame = footerFrame;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
