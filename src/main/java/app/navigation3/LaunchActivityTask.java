/*
 * Runnable that acts on a LaunchActivity according to an action code: 0 hides the bottom
 * navigation, 1 shows it, and any other code sets the requested orientation from the system
 * auto-rotate setting. SettingsRotationObserver posts it with code 2.
 */
package app.navigation3;

import android.provider.Settings;
import android.view.View;

import util.Checks;

import ru.bramemex.aniblast.ui.LaunchActivity;

public final class LaunchActivityTask implements Runnable {

    public final int action;
    public final LaunchActivity activity;

    public LaunchActivityTask(LaunchActivity launchActivity, int action) {
        this.action = action;
        this.activity = launchActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                LaunchActivity launchActivity = this.activity;
                Checks.checkNotNullParameter(launchActivity, "this$0");
                View bottomNav = launchActivity.getBottomNavigationView();
                // When getBottomNavigationView returns null, the task does nothing.
                if (bottomNav != null) {
                    bottomNav.setVisibility(8);
                    return;
                }
                return;
            }
            case 1: {
                LaunchActivity launchActivity = this.activity;
                Checks.checkNotNullParameter(launchActivity, "this$0");
                View bottomNav = launchActivity.getBottomNavigationView();
                if (bottomNav != null) {
                    bottomNav.setVisibility(0);
                    return;
                }
                return;
            }
            default: {
                int mode = SettingsRotationObserver.DEFAULT_MODE;
                LaunchActivity launchActivity = this.activity;
                Checks.checkNotNullParameter(launchActivity, "this$0");
                // A missing setting reads as 0, which counts as auto-rotate off.
                boolean autoRotate = Settings.System.getInt(launchActivity.getContentResolver(), "accelerometer_rotation", 0) == 1;
                // 4 is SCREEN_ORIENTATION_SENSOR and 5 is SCREEN_ORIENTATION_NOSENSOR: with
                // auto-rotate on the sensor decides, otherwise it is ignored.
                launchActivity.setRequestedOrientation(autoRotate ? 4 : 5);
                return;
            }
        }
    }

}
