/*
 * Turns a title-page deep link into URI query parameters and back again. The URI holds the title
 * url, the site's parserName and the title type name.
 */
package app.sites

import android.net.Uri
import com.google.gson.Gson
import app.parsers.DeepLink
import app.parsers.DeepLinkParser
import kotlin.reflect.KClass
import ru.bramemex.aniblast.deeplink.titlePage.TitlePageDeepLink
import ru.bramemex.aniblast.domain.models.TitleType

class TitlePageDeepLinkHandler(
    feature: KClass<out TitlePageDeepLink>
) : DeepLinkParser(feature) {
    
    override fun appendParams(
        apiLogger: Gson?,
        builder: Uri.Builder,
        link: DeepLink
    ): Uri.Builder {
        // The cast assumes the link is a TitlePageDeepLink. The three parameters written here are
        // the same ones parseLink reads back.
        return with(link as TitlePageDeepLink) {
            builder.appendQueryParameter("url", url)
                .appendQueryParameter("site", site.parserName)
                .appendQueryParameter("titleType", titleType.name)
        }
    }
    
    override fun parseLink(
        apiLogger: Gson?,
        uri: Uri
    ): DeepLink? {
        val url = uri.getQueryParameter("url") ?: return null
        val siteName = uri.getQueryParameter("site") ?: return null
        val sites = SiteRegistry.sites
        // Sites are matched by parserName, the key appendParams writes. If two sites share a name,
        // the first in registry order wins, and an unknown name gives null.
        val site = sites.firstOrNull { it.parserName == siteName } ?: return null
        val titleTypeName = uri.getQueryParameter("titleType") ?: return null
        // valueOf throws on an unknown or differently cased name. runCatching turns that into
        // null, so the link is rejected.
        val titleType = runCatching { TitleType.valueOf(titleTypeName) }.getOrNull() ?: return null
        return TitlePageDeepLink(url, site, titleType)
    }
}
