package app.download.flow

import app.calvirex.DownloadPreferencesLoaded
import w7.FlowSinkImpl
import ru.bramemex.aniblast.domain.models.DownloadPreferences

internal suspend fun FlowSinkImpl.saveDownloadPreferences(preferences: DownloadPreferences?) {
    // The preferences are forwarded unchanged, including null.
    collector.emit(DownloadPreferencesLoaded(preferences))
}

/** The sender as AnimeDetailsLoader hands it to onEach, over the loader's sink. */
internal class SaveDownloadPreferences(private val flowSink: w7.FlowSink) : suspend (Any?) -> Unit {
    override suspend fun invoke(preferences: Any?) = (flowSink as FlowSinkImpl).saveDownloadPreferences(preferences as DownloadPreferences?)
}
