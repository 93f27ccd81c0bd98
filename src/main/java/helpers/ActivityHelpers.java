package helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Readies the activity for a screen change (RouterNavigator): the soft keyboard of the focused
 * view is closed so it does not stay over the next screen.
 */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    public static void prepareActivity(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
