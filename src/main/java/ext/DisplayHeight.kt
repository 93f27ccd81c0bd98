package ext

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/** The display's full height in pixels, system bars included. */
fun Context.getRealDisplayHeightPx(): Int {
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return metrics.heightPixels
}
