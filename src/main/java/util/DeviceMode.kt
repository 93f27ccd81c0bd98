package util

import android.content.Context
import android.content.pm.PackageManager

/** Which kind of device the app runs on (LaunchActivity shows the pending-download menu except on a watch). Stood nowhere; written from its caller. */
object DeviceMode {
    @JvmStatic
    fun isWatch(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
}
