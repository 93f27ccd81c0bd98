package display;

import android.app.Activity;

/** Display sizes read from an activity. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The width of the display in pixels. */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
