package app.util

import android.content.Context

/** The screen size in pixels in the form the video settings sheet calls it (screenWidth(context)). */
fun screenWidth(context: Context): Int = context.screenWidth()

fun screenHeight(context: Context): Int = context.screenHeight()
