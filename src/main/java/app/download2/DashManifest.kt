package app.download2

import app.dash.manifest.SwitchingProvider
import kotlin.jvm.internal.Ref
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser

/**
 * A DASH manifest's file, as DashManifestParser downloads it: the video representation of the
 * highest bandwidth (the manifest's first adaptation set when none says it is video), its segment
 * template (its own or its adaptation set's) with the timeline, the base URLs from the manifest's
 * address down, and the presentation's duration for a template without a timeline; the segments'
 * addresses come from SwitchingProvider.buildSegmentUrls over the parser's resolver. The parse stood
 * nowhere; written from the DASH model that it fills (SegmentTemplateContext, TimelineEntry,
 * ParseResult) and the manifest's own names.
 */
fun DashManifestParser.parseManifest(manifestUrl: String, body: String): ParseResult {
    val mpd = Jsoup.parse(body, manifestUrl, Parser.xmlParser()).selectFirst("MPD") ?: throw IllegalStateException("$formatName: no MPD in $manifestUrl")
    val sets = mpd.select("AdaptationSet")
    val video = sets.firstOrNull { set -> set.attr("contentType") == "video" || set.attr("mimeType").startsWith("video") ||
        set.select("Representation").any { it.attr("mimeType").startsWith("video") } } ?: sets.first()
        ?: throw IllegalStateException("$formatName: no adaptation set in $manifestUrl")
    val representation = video.select("Representation").maxByOrNull { it.attr("bandwidth").toLongOrNull() ?: 0L }
        ?: throw IllegalStateException("$formatName: no representation in $manifestUrl")
    val template = representation.selectFirst("SegmentTemplate") ?: video.selectFirst("SegmentTemplate")
        ?: throw IllegalStateException("$formatName: no segment template in $manifestUrl")
    val context = SegmentTemplateContext(template.attr("initialization").ifEmpty { null }, template.attr("media"),
        template.attr("startNumber").toIntOrNull() ?: 1, template.attr("duration").toLongOrNull() ?: 0L, template.attr("timescale").toLongOrNull() ?: 1L)
    for (s in template.select("SegmentTimeline > S"))
        context.timeline.add(TimelineEntry(s.attr("t").toLongOrNull(), s.attr("d").toLongOrNull() ?: 0L, s.attr("r").toIntOrNull() ?: 0))
    // Each level's BaseURL resolves against the one above it, the manifest's address first.
    val baseUrls = arrayListOf(manifestUrl)
    val period = representation.parents().firstOrNull { it.tagName() == "Period" }
    for (level in listOfNotNull<Element>(mpd, period, video, representation))
        level.children().firstOrNull { it.tagName() == "BaseURL" }?.text()?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { baseUrls.add(SegmentDownloader.resolveUrl2(baseUrls.last(), it)) }
    val total = Ref.LongRef().apply { element = SwitchingProvider.parseDuration(mpd.attr("mediaPresentationDuration").ifEmpty { null }) }
    val id = Ref.ObjectRef<String>().apply { element = representation.attr("id") }
    return SwitchingProvider.buildSegmentUrls(total, id, urlResolver, baseUrls, context)
}
