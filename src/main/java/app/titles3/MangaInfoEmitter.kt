/*
 * Opens the manga reader at the chapter the user selected, pairing that chapter's URL with the
 * page's info mapped to manga info.
 */
package app.titles3

import app.mapper.DomainMappersKt
import app.ui.action.ChapterSelected
import app.ui.action.OpenMangaReader2
import app.ui.action.TitlePageState
import kotlinx.coroutines.flow.FlowCollector

class MangaInfoEmitter(
    private val state: TitlePageState,
    private val chapterSelected: ChapterSelected
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Without title info nothing is emitted, even though a chapter was selected.
        val info = state.titleInfo?.let(DomainMappersKt::toMangaInfo) ?: return
        collector.emit(
            OpenMangaReader2(
                chapterSelected.chapterUrl,
                info
            )
        )
    }
}
