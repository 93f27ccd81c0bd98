/*
 * Holds the views of a search layout: a root LinearLayout, two frames, a text input and three text
 * views. It gives the root to callers through the BindingHolder interface.
 */
package app.ui.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class SearchBinding implements BindingHolder {
    public final LinearLayout root;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final AppCompatEditText searchInput;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView statusView;

    /**
     * Takes views that the caller has already inflated and found. None of them is checked, so a
     * null view is stored as is and fails only when used.
     */
    public SearchBinding(LinearLayout root, FrameLayout topFrame, FrameLayout bottomFrame, AppCompatEditText searchInput, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView statusView) {
        this.root = root;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.searchInput = searchInput;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
