/*
 * Streams the anime site setting, as the manga watcher does, but passes 0 to SiteChangeListener
 * where that one passes 1. The listener is registered before the first read.
 */
package app.library

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.bramemex.aniblast.domain.models.Site

class SiteSettingWatcher(
    private val siteSettings: SiteSettings
) {
    suspend operator fun invoke(block: ProducerScope<Site>){
        val listener = SiteChangeListener(block, siteSettings, 0)
        siteSettings.prefs.prefs.registerOnSharedPreferenceChangeListener(listener)
        val currentSite = siteSettings.getCurrentAnimeSite()
        block.trySend(currentSite)
        // Suspends until the channel closes, then unregisters the listener.
        block.awaitClose { PrefsListenerUnregister(siteSettings, listener)() }
    }

}
