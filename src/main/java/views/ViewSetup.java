package views;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The player bases' pre-draw step (BaseFragment, BaseDialogFragment: kind 13): once the fragment's
 * view is first drawn, a postponed enter transition of the fragment starts.
 */
public final class ViewSetup implements Runnable {
    public final View view;
    public final Object target;
    public final int kind;

    public ViewSetup(View view, Object target, int kind) {
        this.view = view;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Fragment) target).startPostponedEnterTransition();
    }
}
