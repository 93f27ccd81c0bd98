/*
 * A minimal binding holder that wraps only a frame layout, which getRoot returns as the item's
 * root.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.FrameLayout;
import binding.BindingHolder;

public final class FrameHolder implements BindingHolder {
    public final FrameLayout container;

    public FrameHolder(FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
