package zalvelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The receiver registration of Android 13 and later, which must say whether other apps may send to
 * it: LaunchActivity's own-server status receiver hears the app's own broadcasts only.
 */
public final class PipCompat {
    private PipCompat() {
    }

    public static Intent registerStatusReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
