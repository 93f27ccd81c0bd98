package app.utils

import android.content.Context

/** Whether the device is a TV (app.util.isTvDevice) under the name the episode list imports. */
fun isTvDevice(context: Context): Boolean = app.util.isTvDevice(context)
