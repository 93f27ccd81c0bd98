package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.UpdateDownloadStatuses
import ru.bramemex.aniblast.domain.models.DownloadStatus

internal suspend fun FlowSinkImpl.saveSettingsMap(map: Map<Int, DownloadStatus>) {
    // The whole status map is sent as one update event.
    collector.emit(UpdateDownloadStatuses(map))
}
