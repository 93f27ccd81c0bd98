package ext

import android.content.Context
import androidx.core.content.ContextCompat

/** This colour resource's value in the given context. */
fun Int.resolveColor(context: Context): Int = ContextCompat.getColor(context, this)
