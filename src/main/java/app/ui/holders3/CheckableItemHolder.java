package app.ui.holders3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import N1.a_2;

/**
 * Holder для элемента с флажком и двумя строками текста.
 */
public final class CheckableItemHolder implements a_2 {

    public final LinearLayout root;

    // (the max-quality badge and the fragments mark, as app.ui.list.QualityItem reads them)
    public final TextView tvMaxQuality;

    public final CheckedTextView checkBox;

    public final TextView tvVideoFragments;

    public CheckableItemHolder(
            final LinearLayout root,
            final TextView titleView,
            final CheckedTextView checkBox,
            final TextView subtitleView
    ) {
        this.root = root;
        this.tvMaxQuality = titleView;
        this.checkBox = checkBox;
        this.tvVideoFragments = subtitleView;
    }

    /**
     * The root layout wraps the title, the check box and the subtitle, so b() exposes the whole
     * row rather than any single child.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
