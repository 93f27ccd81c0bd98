/*
 * Emits one action for the title page's info: OpenCalviRex with anime info for anime, or
 * OpenChapterList2 with manga info for manga. DomainMappersKt maps the state's raw info before it
 * is emitted.
 */
package app.titles3

import app.mapper.DomainMappersKt
import app.ui.action.OpenChapterList2
import app.ui.action.OpenCalviRex
import app.ui.action.TitlePageState
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleType

class InfoEmitter(
    private val state: TitlePageState
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Returns without emitting anything if either the type or the title info is still null.
        val type = state.titleType ?: return
        when (type) {
            TitleType.ANIME -> {
                val info = state.titleInfo ?: return
                collector.emit(
                    OpenCalviRex(
                        DomainMappersKt.toAnimeInfo(info)
                    )
                )
            }

            TitleType.MANGA -> {
                val info = state.titleInfo ?: return
                collector.emit(
                    OpenChapterList2(
                        DomainMappersKt.toMangaInfo(info)
                    )
                )
            }
        }
    }
}
