package scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The manga download service's scope over its context, and a URL path as one file name segment (its chapters' folders). */
object DisposableFactory {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun encodeSegment(segment: String?): String? = android.net.Uri.encode(segment)
}
