/*
 * Emits one list of notices per call. The list holds a sign-in warning only when manga is browsed
 * on MANGA_BUFF; otherwise it is empty.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications

class MangaAuthNoticeEmitter(
    private val siteServiceFactory: SiteServiceFactory,
    private val titleType: TitleType,
    private val site: Site
) {
    suspend fun invoke(collector: FlowCollector<List<Notifications.Notification>>) {
        val context = siteServiceFactory.context
        // listOfNotNull drops the null branch, so collectors still get an emission, just an empty
        // list.
        collector.emit(listOfNotNull(
            if (titleType == TitleType.MANGA && site == Site.MANGA_BUFF) Notifications.Notification(
                id = "manga_auth_notice",
                title = context.getString(R.string.manga_auth_notice_title),
                icon = "warning",
                description = context.getString(R.string.manga_buff_auth_required),
                buttonText = null,
                link = null
            ) else null
        ))
    }
}
