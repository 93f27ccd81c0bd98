package app.download.flow

import app.calvirex.DownloadPreferencesLoaded
import w7.FlowSinkImpl
import ru.bramemex.aniblast.domain.models.DownloadPreferences

internal suspend fun FlowSinkImpl.saveDownloadPreferences(preferences: DownloadPreferences?) {
    // The preferences are forwarded unchanged, including null.
    collector.emit(DownloadPreferencesLoaded(preferences))
}
