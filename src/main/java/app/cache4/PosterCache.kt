/*
 * Rewrites the poster URLs of anime and manga models so they point at local files when a cached
 * copy is already on disk. cacheFileFor maps a URL to one fixed file under a per-type directory in
 * filesDir, and both the lookup in cacheImage and deleteCachedImage use it, so they always agree
 * on the location. The getCached methods copy each model, running its poster through cacheImage
 * and its linked title lists through cacheTitleItems. An image that has no cached file is returned
 * as the same instance. An OkHttpClient with a proxy selector and 15-second timeouts is built
 * once, on first access.
 */
package app.cache4

import android.content.Context
import android.net.Uri
import app.server.ServerPreferences
import okhttp3.OkHttpClient
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.MangaChapter
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleType
import ui.widgets.ProxySelector
import java.io.File
import java.net.URI
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

class PosterCache(
    private val context: Context,
    val serverPreferences: ServerPreferences
) {
    val cachingDisabled by lazy { i5.f_2.P(context) }
    /**
     * Each directory is created on first access, and at most once per instance because of lazy; an
     * existing directory is left as it is.
     */
    private val animeCacheDir by lazy { File(context.filesDir, "cached_posters/anime").apply { mkdirs() } }
    private val mangaCacheDir by lazy { File(context.filesDir, "cached_posters/manga").apply { mkdirs() } }

    val httpClient: OkHttpClient by lazy {
        // The proxy is read only when the client is first built, so later preference changes do
        // not reach an already built client.
        val proxy = serverPreferences.createProxy()
        OkHttpClient
            .Builder()
            .addInterceptor(RequestInterceptor())
            .proxySelector(ProxySelector(this@PosterCache, proxy, 2))
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    fun getCachedAnimeInfo(animeInfo: AnimeInfo): AnimeInfo =
        animeInfo.copy(
            poster = cacheImage(animeInfo.poster, TitleType.ANIME),
            linkedAnime = cacheTitleItems(animeInfo.linkedAnime, TitleType.ANIME)
        )

    /**
     * Only the nested animeInfo is replaced; every other field of the video is copied unchanged.
     */
    fun getCachedAnimeVideo(animeVideo: AnimeVideo): AnimeVideo =
        animeVideo.copy(
            animeInfo = getCachedAnimeInfo(animeVideo.animeInfo)
        )

    fun getCachedMangaChapter(mangaChapter: MangaChapter): MangaChapter =
        mangaChapter.copy(
            mangaInfo = getCachedMangaInfo(mangaChapter.mangaInfo)
        )

    fun getCachedMangaInfo(mangaInfo: MangaInfo): MangaInfo =
        mangaInfo.copy(
            poster = cacheImage(mangaInfo.poster, TitleType.MANGA),
            seeAlso = cacheTitleItems(mangaInfo.seeAlso, TitleType.MANGA),
            linkedMangas = mangaInfo.linkedMangas?.let { cacheTitleItems(it, TitleType.MANGA) }
        )

    // Points the image at the local file when a cached copy exists
    fun cacheImage(
        qualityImage: QualityImage?,
        titleType: TitleType
    ): QualityImage? {
        if (qualityImage == null) return null
        // Only highUrl is looked up and replaced; any other URLs in the image stay remote.
        var url = qualityImage.highUrl
        val file = cacheFileFor(url, titleType)
        if (file.exists()) url = Uri.fromFile(file).toString()
        // Returning the same instance when nothing changed is what lets cacheTitleItems tell, by
        // identity, whether an item needs copying.
        return if (url != qualityImage.highUrl) qualityImage.copy(highUrl = url) else qualityImage
    }

    fun cacheTitleItems(
        simpleTitleInfoItems: List<SimpleTitleInfoItem>,
        titleType: TitleType
    ): ArrayList<SimpleTitleInfoItem> =
        simpleTitleInfoItems.mapTo(ArrayList(simpleTitleInfoItems.size)) { i ->
            val item = cacheImage(i.poster, titleType)
            // This is a reference comparison: an item whose poster has no cached file is kept as
            // the original object, not copied.
            if (item !== i.poster) i.copy(poster = item) else i
        }

    // The file name is the MD5 hex of the URL path, or of the whole URL if it has none
    fun cacheFileFor(
        url: String,
        titleType: TitleType
    ): File {
        val identifier = try {
            // URI.path drops the scheme, host and query, so two URLs that differ only in those
            // parts share one file. A URL that fails to parse is hashed whole.
            URI(url).path ?: url
        } catch (e: Exception) {
            url
        }
        // MD5 yields 16 bytes, and each becomes two lowercase hex digits, so every file name is 32
        // characters long.
        val fileName = MessageDigest.getInstance("MD5").digest(identifier.toByteArray()).joinToString("") { "%02x".format(it) }
        return File(cacheDirFor(titleType), fileName)
    }

    fun cacheDirFor(titleType: TitleType): File =
        when (titleType) {
            TitleType.ANIME -> animeCacheDir
            TitleType.MANGA -> mangaCacheDir
        }

    fun deleteCachedImage(image: QualityImage?, titleType: TitleType) {
        if (image == null) return
        val file = cacheFileFor(image.highUrl, titleType)
        // The result of delete is ignored, so a file that is already missing causes no error.
        file.delete()
    }
}
