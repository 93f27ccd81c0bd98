/*
 * Turns loading results into screen states for a downstream collector, emitting exactly one state
 * per upstream value. The known info decides whether a failure or a pending load replaces the
 * screen or is passed on silently as null.
 */
package app.titles3

import app.mappers.toTitleInfo
import app.ui.action.ContentError
import app.ui.action.ContentLoading
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * Maps every upstream [LoadableData] to a screen state and forwards it; while [info] is already
 * known, loading and error results are forwarded as null.
 */
internal class TitleResultCollector(
  private val downstream: FlowCollector<Any?>,
  private val info: TitleInfo?,
  private val titleStateFactory: TitleStateFactory,
  private val titleType: TitleType,
) : FlowCollector<LoadableData<*>> {

  override suspend fun emit(value: LoadableData<*>) {
    val state: Any? = when (value) {
      is LoadableData.Loading -> if (info == null) ContentLoading.INSTANCE else null

      is LoadableData.Error -> if (info == null) ContentError.INSTANCE else null

      is LoadableData.Success -> {
        val content = value.data
        // A success payload that is neither AnimeInfo nor MangaInfo counts as a failure. For
        // example, with info null it becomes ContentError, and with info set it becomes null.
        val asTitle = when (content) {
          is AnimeInfo -> content.toTitleInfo()
          is MangaInfo -> content.toTitleInfo()
          else -> null
        }
        if (asTitle != null) {
          TitleStateFactory.buildTitleState(asTitle, titleType, titleStateFactory)
        } else if (info == null) {
          ContentError.INSTANCE
        } else {
          null
        }
      }
    }
    // Null states are emitted too, so the downstream has to accept null.
    downstream.emit(state)
  }
}
