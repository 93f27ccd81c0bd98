package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import N1.a_2;

/**
 * Holds the panel's views, all assigned once in the constructor. getRoot() exposes the root LinearLayout
 * as the view for this binding.
 */
public final class ListPanelBinding implements a_2 {

    public final LinearLayout rootView;

    public final FrameLayout container;

    public final AppCompatImageView icon;

    public final RecyclerView list;

    public final MaterialTextView title;

    public ListPanelBinding(LinearLayout rootView, FrameLayout container,
            AppCompatImageView icon, RecyclerView list, MaterialTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
