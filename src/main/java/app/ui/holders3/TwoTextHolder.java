/*
 * Holds two text views with no separate container: getRoot returns primaryView itself, so that
 * view serves as the root and secondaryView is reached only through its field.
 */
package app.ui.holders3;

import android.view.View;
import android.widget.TextView;

import N1.a_2;

/**
 * Holder для элемента с двумя текстовыми полями: заголовок и описание.
 */
public final class TwoTextHolder implements a_2 {

    public final TextView primaryView;

    public final TextView secondaryView;

    public TwoTextHolder(
            final TextView primaryView,
            final TextView secondaryView
    ) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        return primaryView;
    }

}
