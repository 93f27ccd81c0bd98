/*
 * Builds a snackbar under the nearest fitting ancestor of a view and hands its display time to the
 * shared SnackbarManager queue. make finds the parent, inflates the content layout, sets the
 * message and gives it a -1 duration. restartTimeout then works under the manager's lock. If this
 * snackbar is already showing, it refreshes the timeout. If not, it queues the snackbar as next
 * and shows it at once when nothing current can be dismissed.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class Snackbar extends SnackbarBase {
    /**
     * Two theme attributes read in make; both must resolve for the alternative layout to be used.
     */
    public static final int[] styleAttrs = {2130969807, 2130969809};
    public final AccessibilityManager accessibilityManager;

    public Snackbar(
            Context context,
            ViewGroup parent,
            com.google.android.material.snackbar.SnackbarContentLayout child,
            com.google.android.material.snackbar.SnackbarContentLayout contentLayout) {
        super(context, parent, child, contentLayout);
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout lies on the path
     * from the view up to the root.
     */
    public static Snackbar make(View view, int resId) {
        CharSequence text = view.getResources().getText(resId);
        View curr = view;
        ViewGroup found = null;
        // The first CoordinatorLayout, or the FrameLayout with the android content id, ends the
        // walk. Any other FrameLayout is remembered and replaced by each higher one, so the
        // outermost is used if the walk reaches the top.
        do {
            if (curr instanceof CoordinatorLayout) {
                found = (ViewGroup) curr;
                break;
            }
            if (curr instanceof FrameLayout) {
                if (curr.getId() == android.R.id.content) {
                    found = (ViewGroup) curr;
                    break;
                } else {
                    found = (ViewGroup) curr;
                }
            }
            ViewParent p = curr.getParent();
            curr = (p instanceof View) ? (View) p : null;
        } while (curr != null);

        if (found == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        ViewGroup targetParent = found;
        Context context = targetParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(styleAttrs);
        int customStyle = a.getResourceId(0, -1);
        int customButtonStyle = a.getResourceId(1, -1);
        a.recycle();
        // getResourceId gives -1 for an unset attribute, so the second layout is picked only when
        // both attributes are set.
        int resource = (customStyle == -1 || customButtonStyle == -1) ? 2131558456 : 2131558675;
        com.google.android.material.snackbar.SnackbarContentLayout snackbarContentLayout = (com.google.android.material.snackbar.SnackbarContentLayout)
                inflater.inflate(resource, targetParent, false);
        Snackbar snackbar = new Snackbar(context, targetParent, snackbarContentLayout, snackbarContentLayout);
        com.google.android.material.snackbar.SnackbarContentLayout contentLayout =
                (com.google.android.material.snackbar.SnackbarContentLayout) snackbar.contentContainer.getChildAt(0);
        contentLayout.getMessageView()
                .setText(text);
        // -1 is the short duration, which the manager turns into 1500 ms.
        snackbar.duration = -1;
        return snackbar;
    }

    /**
     * The whole check and update runs under the manager's lock, so current and next cannot change
     * between the test and the write.
     */
    public final void restartTimeout() {
        final SnackbarManager manager = SnackbarManager.getInstance();
        int duration = this.duration;
        // -2 keeps the snackbar shown until it is dismissed
        if (duration != -2) {
            // From Android Q the accessibility service may lengthen the time, given that the
            // content holds icons and text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                duration =
                        accessibilityManager.getRecommendedTimeoutMillis(
                                duration,
                                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            }
        }
        final SnackbarCallback manager1 = callback;
        synchronized (manager.lock) {
            if (manager.isCurrent(manager1)) {

                // If this snackbar is already showing, store the new duration, drop its pending
                // timeout (keyed by the record) and post a fresh one.
                manager.current.duration = duration;

                manager.handler.removeCallbacksAndMessages(manager.current);
                manager.scheduleTimeout(manager.current);
                return;
            }
            SnackbarRecord snackbarRecord = manager.next;
            // A queued record for the same callback is reused, so next holds one entry per
            // snackbar.
            if (snackbarRecord != null && manager1 != null && snackbarRecord.callback.get() == manager1) {
                manager.next.duration = duration;
            } else {
                manager.next = new SnackbarRecord(duration, manager1);
            }
            // With no current record, or one whose callback was collected, this one is shown at
            // once. Otherwise the current one is sent dismiss event 4 and the new record waits in
            // next.
            if (manager.current == null || !manager.dispatchDismiss(manager.current, 4)) {
                manager.current = null;
                manager.showNext();
            }
        }
    }
}
