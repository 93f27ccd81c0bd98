package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.UpdateDownloadStatuses
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal suspend fun FlowSinkImpl.saveSettingsMap(map: Map<Int, DownloadStatus>) {
    // The whole status map is sent as one update event.
    collector.emit(UpdateDownloadStatuses(map))
}

/** The sender as AnimeDetailsLoader hands it to onEach, over the loader's sink. */
internal class SaveSettingsMap(private val flowSink: w7.FlowSink) : suspend (Map<Int, DownloadStatus>) -> Unit {
    override suspend fun invoke(map: Map<Int, DownloadStatus>) = (flowSink as FlowSinkImpl).saveSettingsMap(map)
}
