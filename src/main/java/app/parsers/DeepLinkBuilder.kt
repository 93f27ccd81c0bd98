/*
 * Turns a deep link into a URI string: finds the parser for the link's runtime class, sets the
 * spec version as authority, appends the path segments, then lets the parser add parameters.
 */
package app.parsers

import android.net.Uri
import com.google.gson.Gson

class DeepLinkBuilder(
    private val gson: Gson,
    parsers: Set<DeepLinkParser>
) {
    private val parsersByClass = parsers.associateBy { it.linkClass }

    fun buildUri(link: DeepLink): String {
        val parser = checkNotNull(parsersByClass[link::class]) {
            "No DeepLinkParser registered for ${link::class.simpleName}"
        }
        val builder = Uri.Builder()
            .scheme("ru.aniblast")
            .authority(parser.spec.version.toString())
        // For example, the path "/a//b/" yields the segments a and b, because empty pieces are
        // dropped.
        parser.spec.path.trim('/').split('/').filter { it.isNotEmpty() }.forEach { builder.appendPath(it) }
        // the parser may return another builder than the one it was given
        return parser.appendParams(gson, builder, link).build().toString()
    }
}
