/*
 * Turns pages fetched through BrabeDorApi into domain models: image galleries, user reviews,
 * comment images and coub previews. Each method fetches one page, parses it with jsoup and, where
 * the response is JSON, parses its "content" HTML again. getImages and getReviews let failures
 * reach the caller. getComments, getCoubs and getReviewsOrEmpty rethrow CancellationException and
 * turn other failures into an empty or null result. getComments reuses getImages on a path taken
 * from the comments loader.
 */
package app.cache2

import app.api.BrabeDorApi
import util.document
import util.nullIfBlank
import com.google.gson.JsonParser
import org.json.JSONObject
import org.jsoup.Jsoup
import kotlin.coroutines.cancellation.CancellationException
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.anime_go.RatingDto
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import ru.bramemex.aniblast.domain.models.shikimori.ReviewType
import ru.bramemex.aniblast.domain.models.shikimori.TitleReviewDto

class ShikimoriParser(
    private val parserApi: BrabeDorApi,
    private val baseUrl: String,
) {
    /**
     * Requests baseUrl + path + "/0/" + page, so path "/x/images" with page 2 gives
     * "<baseUrl>/x/images/0/2". The text must be JSON with a string "content"; otherwise the parse
     * throws to the caller.
     */
    suspend fun getImages(path: String, page: Int): List<QualityImage> {
        val pageContent = parserApi.fetchPage(
            "${baseUrl}${path}/0/${page}"
        )

        val doc = document(pageContent)

        // The response text is JSON whose "content" field holds the HTML
        return Jsoup.parse(
            JsonParser.parseString(doc.text()).asJsonObject.get("content").asString,
            ""
        )
            .run {
                // Each "b-image" box gives one pair. The small URL is the first child's src, and
                // the large one swaps "/thumbnail/" for "/original/". Only a box with no child
                // node falls back to its href for the large URL, with the small one derived the
                // reverse way.
                getElementsByClass("b-image").map { box ->
                    val boxChild = box.childNodes().firstOrNull()
                    val small = boxChild?.attr("src")
                    val large = small?.replace(
                        oldValue = "/thumbnail/",
                        newValue = "/original/"
                    ) ?: box.attr("href")

                    QualityImage(small ?: large.replace(
                        oldValue = "/original/",
                        newValue = "/thumbnail/"
                    ), large)
                }
            }
    }

    /**
     * Reads the articles of the first "content-container", or returns an empty list when there is
     * none. An article is dropped when it lacks a header image, alt text for the user name, a
     * known review type or a body.
     */
    suspend fun getReviews(path: String): List<TitleReviewDto> {
        val doc = document(
            parserApi.fetchPage("$path/reviews")
        )

        return doc.getElementsByClass("content-container")
            .firstOrNull()
            ?.getElementsByTag("article")
            ?.mapNotNull { review ->
                val header = review.getElementsByTag("header")
                    .firstOrNull() ?: return@mapNotNull null

                val image = header.getElementsByTag("img")
                    .firstOrNull() ?: return@mapNotNull null

                // The rating is the stars element's class with the "stars score score-" prefix
                // removed. For example "stars score score-8" gives 8.0 out of 10, and any other
                // shape gives 0. A missing avatar src becomes an empty low URL, while highUrl
                // keeps the raw srcset.
                TitleReviewDto(
                    userName = image.attr("alt").nullIfBlank() ?: return@mapNotNull null,
                    userAvatar = QualityImage(
                        lowUrl = image.attr("src").nullIfBlank() ?: "",
                        highUrl = image.attr("srcset")
                    ),
                    reviewType = try {
                        // The type is the text of the second child of "review-info". get(1) throws
                        // when there are fewer than two children; the catch turns this into null,
                        // which drops the review.
                        review.getElementsByClass("review-info")
                            .firstOrNull()
                            ?.children()
                            ?.get(1)
                            ?.text()
                    } catch (_: Throwable) {
                        null
                    }?.let { typeStr ->
                        when {
                            // Checked case-insensitively in this order. Text with none of the
                            // three words gives null and drops the review.
                            typeStr.contains("положительный", true) -> ReviewType.POSITIVE
                            typeStr.contains("отрицательный", true) -> ReviewType.NEGATIVE
                            typeStr.contains("нейтральный", true)  -> ReviewType.NEUTRAL
                            else -> null
                        }
                    } ?: return@mapNotNull null,
                    ratingDto = RatingDto(
                        review.getElementsByClass("stars")
                            .firstOrNull()
                            ?.attr("class")
                            ?.replace(
                                oldValue = "stars score score-",
                                newValue = ""
                            )?.toFloatOrNull() ?: 0f,
                        10
                    ),
                    // Spoiler blocks get click handlers so they can be toggled
                    text = review.getElementsByClass("body")
                        .firstOrNull()
                        ?.outerHtml()
                        ?.let { html ->
                            html.replace(
                                oldValue = "<div class=\"b-spoiler ",
                                newValue = "<div onclick=\"toggleSpoilerInner(\$(this))\" class=\"b-spoiler "
                            )
                                .replace(
                                    oldValue = "<span tabindex=",
                                    newValue = "<span onclick=\"toggleSpoilerBlock(\$(this))\" tabindex="
                                )
                                .replace(
                                    oldValue = "<span class=\"b-spoiler_inline",
                                    newValue = "<span onclick=\"toggleSpoilerInline(\$(this))\" class=\"b-spoiler_inline"
                                )
                        } ?: return@mapNotNull null
                )
            } ?: emptyList()
    }

    /**
     * getImages puts baseUrl in front of the path itself, which is why the host is removed. The
     * path is then loaded at page 100, and any image seen twice is kept once. A missing loader or
     * template gives an empty set.
     */
    suspend fun getComments(path: String): Set<QualityImage> = try {
        // The loader URL template is cut at the paging placeholder and stripped of the host
        document(parserApi.fetchPage(path))
            .getElementsByClass("comments-loader")
            .firstOrNull()
            ?.attr("data-clickloaded-url-template")
            ?.substringBefore("/SKIP/")
            ?.substringAfter(Site.SHIKIMORI.baseUrl)
            ?.let { url ->
                val images = ArrayList<QualityImage>()
                // A failure inside getImages becomes an empty list, so the result is an empty set
                // rather than an error.
                images.addAll(runCatching { getImages(url, 100) }.getOrDefault(emptyList()))
                images.distinct().toSet()
            } ?: emptySet()
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        emptySet()
    }

    /** The coubs' page, under the name that CoubPoller reads. */
    suspend fun findAnime(path: String): CoubResponse? = getCoubs(path)

    /**
     * Returns null, not an empty response, when no coub survives parsing or anything fails other
     * than cancellation.
     */
    suspend fun getCoubs(path: String): CoubResponse? = try {
        val pageContent = parserApi.fetchPage(path)
        val doc = document(pageContent)
        // The page is either JSON with "content"/"postloader" HTML or plain HTML
        val (content, postloader) = try {
            val json = doc.text()
            val jsonObject = JSONObject(json)
            Jsoup.parse(jsonObject.getString("content"), "") to
                Jsoup.parse(jsonObject.getString("postloader"), "")
        } catch (_: Throwable) {
            doc to doc
        }

        // A coub is kept only if its "video-link" has a non-blank data-href and contains an
        // element with a non-blank src. The title may be empty, and blank tags are dropped.
        val coubs = content.getElementsByClass("b-coub").mapNotNull {
            val videoLink = it.getElementsByClass("video-link").firstOrNull() ?: return@mapNotNull null
            CoubPreview(
                url = videoLink.attr("data-href").nullIfBlank() ?: return@mapNotNull null,
                image = videoLink.getElementsByAttribute("src").attr("src").nullIfBlank()
                    ?: return@mapNotNull null,
                title = it.getElementsByClass("title").text(),
                tags = it.getElementsByClass("tag").mapNotNull { element -> element.text().nullIfBlank() },
            )
        }

        // The return inside ifEmpty leaves getCoubs with null before any response is built.
        // nextUrl is the postloader's data-remote, or null when it is blank or absent.
        CoubResponse(
            coubs = coubs.ifEmpty { return null },
            nextUrl = postloader.getElementsByClass("b-postloader collapsed").attr("data-remote")
                .nullIfBlank()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        null
    }

    /**
     * Same as getReviews, but any Exception other than cancellation gives an empty list; Errors
     * still reach the caller.
     */
    suspend fun getReviewsOrEmpty(path: String) = try {
        getReviews(path)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        emptyList()
    }
}
