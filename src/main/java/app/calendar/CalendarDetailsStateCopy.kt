package app.calendar

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview

/** CalendarDetailsState's copy with its fields' names, as the Kotlin reducer (ReducerFunction) calls it. */
fun CalendarDetailsState.copy(
    shikiUrl: String? = this.shikiUrl,
    itemTypes: List<Any?>? = this.itemTypes,
    ads: Map<Any?, Any?>? = this.ads,
    coubs: List<CoubPreview>? = this.coubs,
    nextUrl: String? = this.nextUrl,
    position: Int = this.position,
    loadingState: LoadState = this.loadingState,
    isAndroidTv: Boolean = this.isAndroidTv,
    viewState: CalendarDetailsViewState = this.viewState,
): CalendarDetailsState = CalendarDetailsState(shikiUrl, itemTypes, ads, coubs, nextUrl, position, loadingState, isAndroidTv, viewState)
