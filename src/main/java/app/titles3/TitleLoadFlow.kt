/*
 * Starts one title load inside the producer's scope: the fetched title events run on
 * Dispatchers.IO, each one goes through TitleSaveAction, and an upstream failure is handed to
 * FlowErrorHandler. The two flags are created per call and shared by every event of that load, so
 * each load's follow-up subscriptions are started only once.
 */
package app.titles3

import app.ui.action.PlayerEvent
import kotlinx.coroutines.Dispatchers
import app.paging.DownloadFlowLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import kotlin.jvm.internal.Ref

internal class TitleLoadFlow(
  private val titleStateFactory: TitleStateFactory,
  private val titleType: TitleType,
  private val site: Site,
  private val url: String,
  private val forceRefresh: Boolean,
) : suspend (ProducerScope<PlayerEvent>) -> Unit {

  /**
   * Returns as soon as the collection is launched; the work then runs as a child of scope and
   * stops when the producer is closed or cancelled.
   */
  override suspend fun invoke(scope: ProducerScope<PlayerEvent>) {
    val infoSavedFlag = Ref.BooleanRef()
    val linkSavedFlag = Ref.BooleanRef()
    // TitleInfoLoader is TitleFetchFlow (the stored title, then the site's), whose events are PlayerEvents.
    @Suppress("UNCHECKED_CAST")
    val fetchFlow = channelFlow(TitleFetchFlow(titleStateFactory, titleType, url, site)).flowOn(Dispatchers.IO) as Flow<PlayerEvent>
    val pipeline = TitleSaveAction(scope, infoSavedFlag, titleType, titleStateFactory, linkSavedFlag, forceRefresh)
    fetchFlow
      .onEach(pipeline)
      .catch(FlowErrorHandler(2))
      .launchIn(scope)
  }
}
