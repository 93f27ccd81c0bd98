/*
 * Holds a button and the frame that encloses it; getRoot returns the frame, so the frame is the
 * item's root view.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.FrameLayout;
import binding.BindingHolder;
import com.google.android.material.button.MaterialButton;

public final class ButtonHolder implements BindingHolder {
    public final MaterialButton button;
    public final FrameLayout container;

    public ButtonHolder(FrameLayout frameLayout, MaterialButton materialButton) {
        this.container = frameLayout;
        this.button = materialButton;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
