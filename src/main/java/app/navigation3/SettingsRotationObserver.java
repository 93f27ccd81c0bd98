/*
 * ContentObserver that reacts to a change in the watched setting by scheduling an orientation
 * update on the LaunchActivity.
 */
package app.navigation3;

import android.database.ContentObserver;
import android.os.Handler;

import ru.bramemex.aniblast.ui.LaunchActivity;

public final class SettingsRotationObserver extends ContentObserver {
    public static final int DEFAULT_MODE = 0;
    public final LaunchActivity activity;

    /**
     * The handler given to super decides which thread onChange runs on.
     */
    public SettingsRotationObserver(LaunchActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        // Every change posts its own task; tasks already pending are not removed.
        super.onChange(selfChange);
        // Re-reads the rotation setting one second later
        this.activity.mainHandler.postDelayed(new LaunchActivityTask(this.activity, 2), 1000L);
    }
}
