package app.utils;

import android.view.View;

/** A dimension in pixels read from the view's resources (the title page's video row). */
public final class DisposableFactory {
    private DisposableFactory() {
    }

    public static int dimen(int id, View view) {
        return view.getResources().getDimensionPixelSize(id);
    }
}
