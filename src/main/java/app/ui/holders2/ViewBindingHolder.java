/*
 * The simplest holder that carries a loader: only a root view and a loading state, with the root
 * returned by getRoot.
 */
package app.ui.holders2;

import android.view.View;
import binding.BindingHolder;
import app.ui.loading.LoadingState;

public final class ViewBindingHolder implements BindingHolder {
    public final LoadingState loader;
    public final View root;

    public ViewBindingHolder(View view, LoadingState loadingState) {
        this.root = view;
        this.loader = loadingState;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
