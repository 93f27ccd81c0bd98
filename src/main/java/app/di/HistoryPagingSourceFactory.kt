package app.di

import app.library.SitePagingSource
import ru.bramemex.aniblast.domain.models.Site

/** Builds the history's paging source of one site (the repositories' assisted factory). */
fun interface HistoryPagingSourceFactory {
    fun create(site: Site): SitePagingSource
}
