package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.UpdateDownloadSpeeds

internal suspend fun FlowSinkImpl.saveSettingsMapBulk(map: Map<Int, Long>) {
    // The speed map is forwarded as one event without any changes.
    collector.emit(UpdateDownloadSpeeds(map))
}
