package app.view.traversal;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Runs an action once, just before the view is next drawn (androidx's OneShotPreDrawListener). */
public final class ViewTraversal {
    private ViewTraversal() {
    }

    public static void attach(View view, Runnable action) {
        OneShotPreDrawListener.add(view, action);
    }
}
