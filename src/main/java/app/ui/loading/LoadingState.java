package app.ui.loading;

import android.widget.LinearLayout;

import binding.BindingHolder;

/**
 * The binding of a page row's loader (a LinearLayout, shown when the image fails to load; tapping it
 * loads again). R8 merged the bindings of several one-view layouts into this shape, so kind tells
 * which layout it was made for. It stood nowhere; written from its callers (PageItem, MangaPageItem,
 * PageImageTarget).
 */
public final class LoadingState implements BindingHolder {
    public final LinearLayout root;
    public final LinearLayout view;
    public final int kind;

    public LoadingState(LinearLayout root, LinearLayout view, int kind) {
        this.root = root;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
