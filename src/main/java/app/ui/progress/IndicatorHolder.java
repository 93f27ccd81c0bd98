/*
 * A BindingHolder that pairs a root view with a CircularProgressIndicator. getRoot returns the
 * root view it was given, and callers reach the indicator through the public field.
 */
package app.ui.progress;

import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import binding.BindingHolder;

public final class IndicatorHolder implements BindingHolder {
    public final View view;
    public final CircularProgressIndicator indicator;

    // The third argument is not used.
    public IndicatorHolder(View view, CircularProgressIndicator indicator, int _ignored) {
        this.view = view;
        this.indicator = indicator;
    }

    @Override
    public View getRoot() {
        return view;
    }
}
