/*
 * Streams the manga site setting. The current value is sent at once, and the listener pushes later
 * changes into the same channel. The listener is registered before the first read, so no change
 * slips between them.
 */
package app.library

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.bramemex.aniblast.domain.models.Site

class SecondarySiteWatcher(
    private val siteSettings: SiteSettings
) {
    suspend operator fun invoke(block: ProducerScope<Site>){
        val listener = SiteChangeListener(block, siteSettings, 1)
        siteSettings.prefs.prefs.registerOnSharedPreferenceChangeListener(listener)
        val currentMangaSite = siteSettings.getCurrentMangaSite()
        block.trySend(currentMangaSite)
        // Suspends until the channel closes, then unregisters the listener so it does not outlive
        // the stream.
        block.awaitClose { PrefsListenerUnregister(siteSettings, listener)() }
    }

}
