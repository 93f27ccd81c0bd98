package app.calendar.flows

import androidx.core.content.edit
import app.list.event.OnSiteClick
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * A site chosen in the catalogue's site sheet (TitleActionProcessor's OnSiteClick; it stood
 * nowhere): saved as the current site of its title type, under the keys that SiteSettings reads;
 * the store's source, which watches them, then sends the new site.
 */
internal fun siteSelectionJob(processor: TitleActionProcessor, action: OnSiteClick): Flow<Any?> = flow {
    val key = when (action.site.titleType) {
        TitleType.ANIME -> "currentAnimeSite_1"
        TitleType.MANGA -> "currentMangaSite_1"
    }
    processor.serverPreferences.preferences.edit { putString(key, action.site.name) }
}
