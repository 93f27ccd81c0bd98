package app.library

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo

class ShikiLinkFlow(
    private val resolver: ShikiLinkResolver,
    private val link: ShikiLink?,
) {
    suspend fun collect(collector: FlowCollector<List<ShikiVideo>>) {
        // A non-positive id ends without emitting anything, even when a link is given.
        if (resolver.shikiId <= 0L) return
        val cached = resolver.source.getTitleVideos(link?.id ?: resolver.shikiId)
        if (cached.isNotEmpty()) {
            collector.emit(cached)
            return
        }
        // Nothing yet: wait briefly and query once more
        delay(120)
        // Emitted even if still empty; at most two lookups happen per call.
        collector.emit(resolver.source.getTitleVideos(link?.id ?: resolver.shikiId))
    }
}

/** The name that TitleSaveAction gives it. */
typealias ShikiLinkLoader = ShikiLinkFlow

/** The title's videos, under the name that ShikiLinkFlow reads. */
typealias ShikiVideo = TitleVideo
