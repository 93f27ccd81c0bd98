package actions

import app.downloaded.list.ContentError
import app.downloaded.list.ContentLoaded
import app.downloaded.list.ContentLoading
import app.downloaded.list.Init
import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The downloaded list's source (ActionFlowFactory kind 0): the screen's title type first, then the
 * downloaded titles of that type from the database each time they change; a failed read gives
 * ContentError. It stood nowhere; written from ActionFlowFactory's call and the list's results.
 */
class DownloadedTitlesProducer(private val factory: ActionFlowFactory) {
    fun produce(): Flow<Any?> = flow {
        val repository = factory.repository as DownloadRepositoryImpl
        val titleType = factory.titleType as TitleType
        emit(Init(titleType))
        emit(ContentLoading.INSTANCE)
        repository.observeDownloadedTitles(titleType)
            .map<List<Any?>, Any?> { ContentLoaded(it) }
            .catch { emit(ContentError(it)) }
            .collect { emit(it) }
    }
}
