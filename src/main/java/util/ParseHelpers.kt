package util

import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import retrofit2.Response

/** Small text and page helpers that the site parsers import; they stood nowhere in the sources. */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

fun String?.notEmpty(): String? = if (isNullOrEmpty()) null else this

fun String.cleanText(): String = trim().replace(Regex("\\s+"), " ")

fun Elements.getFirstPage(): Element? = firstOrNull()

fun parseDateMillis(text: String, pattern: String): Long? =
    runCatching { SimpleDateFormat(pattern, Locale("ru")).parse(text.trim())?.time }.getOrNull()

fun String.toDateMillis(pattern: String): Long? = parseDateMillis(this, pattern)

/** A link without a scheme ("//host/path") gets https. */
fun normalizeLink(link: String): String = if (link.startsWith("//")) "https:$link" else link

/** Reads the body of a page response into a Jsoup document; the page URL is the base for links. */
fun document(response: Response<ResponseBody>): Document =
    Jsoup.parse(response.body()?.string().orEmpty(), response.raw().request.url.toString())

fun Response<ResponseBody>.parseDocument(): Document = document(this)
