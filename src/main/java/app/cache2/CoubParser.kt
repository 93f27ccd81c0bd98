/*
 * Fetches a page by id, reads the JSON held in its "embed-data-json" element, maps it with Gson
 * into a CoubVideoDto and converts that into a CoubVideo. Each conversion step catches its own
 * failures and yields null, so getVideo returns either a video with both html5 video and audio
 * qualities, or null.
 */
package app.cache2

import app.api.BrabeDorApi
import util.document
import util.nullIfBlank
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideoDto

class CoubParser(private val parserApi: BrabeDorApi) {

    private val gson = Gson()

    /**
     * A quality counts only when its medium URL converts; the high one may be null, so a DTO with
     * only high set gives null.
     */
    private fun CoubVideoDto.Quality?.toQuality(): CoubVideo.Quality? = try {
        val high = this?.high.toUrl()
        val med = this?.med.toUrl()
        if (med == null) null else CoubVideo.Quality(high, med)
    } catch (_: Throwable) { null }

    private fun CoubVideoDto.Url?.toUrl(): CoubVideo.Url? {
        if (this == null) return null
        return try {
            url?.let { CoubVideo.Url(it, size) }
        } catch (_: Throwable) { null }
    }

    /**
     * Both qualities must convert; the thrown NullPointerException lands in the catch and makes
     * the whole result null. A missing id falls back to this DTO's hashCode as text.
     */
    private fun CoubVideoDto.toVideo(): CoubVideo? = try {
        CoubVideo(
            id = id ?: hashCode().toString(),
            title = title,
            file = CoubVideo.File(
                html5 = CoubVideo.Media(
                    video = file?.html5?.video.toQuality() ?: throw NullPointerException(),
                    audio = file?.html5?.audio.toQuality() ?: throw NullPointerException()
                )
            )
        )
    } catch (_: Throwable) {
        null
    }

    suspend fun getVideo(id: String): CoubVideo? = try {
        val doc = document(parserApi.fetchPage(id))
        doc.getElementById("embed-data-json")
            ?.dataNodes()
            ?.firstOrNull()
            ?.outerHtml()
            ?.trim()
            ?.nullIfBlank()
            ?.let { json ->
                gson.fromJson<CoubVideoDto>(json, object : TypeToken<CoubVideoDto>() {}.type)?.toVideo()
            }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the Throwable catch so it is not taken for a missing
        // video.
        throw e
    } catch (_: Throwable) {
        null
    }
}
