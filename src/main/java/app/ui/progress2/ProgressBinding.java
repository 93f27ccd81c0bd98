/*
 * Holds thirteen views of one progress layout, each set once in the constructor. They are a
 * LinearLayout root, a CircularProgressIndicator and a separate ProgressBar, two FrameLayouts
 * (container and overlay), three icons and five text views. getRoot exposes the root as a plain
 * View.
 */
package app.ui.progress2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.BindingHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBinding implements BindingHolder {

    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final LinearLayout root;
    public final CircularProgressIndicator progressIndicator;
    public final FrameLayout container;
    public final ProgressBar progressBar;

    public final FrameLayout overlay;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Argument order is root, indicator, container, icons one to three, progressBar and overlay,
     * then the title, subtitle, detail, status and footer texts. This differs from the field
     * order, so callers must follow the parameters, not the declarations.
     */
    public ProgressBinding(LinearLayout root, CircularProgressIndicator progressIndicator, FrameLayout container, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ProgressBar progressBar, FrameLayout overlay, TextView titleText, TextView subtitleText, TextView detailText, TextView statusText, TextView footerText) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.container = container;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.progressBar = progressBar;
        this.overlay = overlay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
