/*
 * Maps an integer kind to a parameterless deep link, both for the class given to the parser and
 * for the object parseLink returns without reading the uri.
 */
package navigation.deeplink

import android.net.Uri
import com.google.gson.Gson
import app.parsers.DeepLink
import app.parsers.DeepLinkParser
import ru.bramemex.aniblast.deeplink.main.MainDeepLink
import ru.bramemex.aniblast.deeplink.newEpisodes.NewEpisodesDeepLink

class DeepLinkHandler(
    val kind: Int,
) : DeepLinkParser(
    when (kind) {
        1 -> NewEpisodesDeepLink::class
        else -> MainDeepLink::class
    }
) {
    
    override fun parseLink(
        apiLogger: Gson?,
        uri: Uri
    ): DeepLink = when (kind) {
        // Only kind 0 returns MainDeepLink here; every other kind returns NewEpisodesDeepLink.
        0 -> MainDeepLink
        else -> NewEpisodesDeepLink
    }
}
