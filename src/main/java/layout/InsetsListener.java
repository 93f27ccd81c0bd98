package layout;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import dev.chrisbanes.insetter.OnApplyInsetsListener;
import dev.chrisbanes.insetter.ViewState;

/**
 * Insetter's OnApplyInsetsListener under the name and method that the catalogue's compiled insets
 * listener (app.flows.ActivityResultHandler) implements: each insets that Insetter hands on reach
 * onApplyWindowInsets with the view's initial state. It stood nowhere.
 */
public interface InsetsListener extends OnApplyInsetsListener {
    void onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, InsetsInfo initialState);

    @Override
    default void onApplyInsets(View view, WindowInsetsCompat insets, ViewState initialState) {
        onApplyWindowInsets(view, insets, new InsetsInfo(initialState));
    }
}
