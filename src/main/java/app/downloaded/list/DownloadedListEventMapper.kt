package app.downloaded.list

import flow.Mapper

/**
 * The downloaded list's one-time events (ScreenViewModelFactory case 3's fourth part, which the
 * decompiled code builds as StringListConverter(5), a kind that stood nowhere): leaving the screen,
 * opening a title's page and asking to confirm a delete; other results give none.
 */
class DownloadedListEventMapper : Mapper {
    override fun map(value: Any?): Any? = when (value) {
        is Exit -> Exit2.INSTANCE
        is NavigateToAnimePage -> NavigateToAnimePage2(value.url, value.site)
        is NavigateToMangaPage -> NavigateToMangaPage2(value.url, value.site)
        is ShowDeleteConfirmation -> ShowDeleteConfirmation2(value.title)
        else -> null
    }
}
