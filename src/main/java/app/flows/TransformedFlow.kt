package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stored row as the title page's flag (TitleSaveAction's steps 1 and 3), on kotlinx's collect:
 * kind k is app.state.MappingCollector's case k - 1 (a decompiled hub whose other cases stand on
 * names that stand nowhere). Kind 11 the stored anime's favourite flag, 12 whether a
 * new-episodes subscription row exists, 24 the stored manga's favourite flag.
 */
class TransformedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                11 -> collector.emit((value as pelvedex.AnimeInfoEntity?)?.isFavorite == true)
                12 -> collector.emit((value as pelvedex.NewEpisodesAnimeInfoEntity?) != null)
                else -> collector.emit((value as pelvedex.MangaInfoEntity?)?.isFavorite == true)
            }
        }
    }
}
