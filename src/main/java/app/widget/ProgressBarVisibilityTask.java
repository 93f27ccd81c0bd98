/*
 * Hides or shows a ContentLoadingProgressBar when run: a visibility field of 0 sets GONE (8), and
 * any other value sets VISIBLE (0).
 */
package app.widget;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarVisibilityTask implements Runnable {
    /**
     * A selector rather than a View visibility constant: 0 means hide.
     */
    public final int visibility;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarVisibilityTask(ContentLoadingProgressBar progressBar, int visibility) {
        this.visibility = visibility;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        int visibility2 = this.visibility;
        View view = this.progressBar;
        switch (visibility2) {
            case 0:
                view.setVisibility(8);
                return;
            default:
                System.currentTimeMillis();
                view.setVisibility(0);
                return;
        }
    }
}
