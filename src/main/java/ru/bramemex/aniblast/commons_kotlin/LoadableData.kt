package ru.bramemex.aniblast.commons_kotlin

/**
 * A value being loaded: still loading, failed, or loaded with its data (the app's missing
 * commons_kotlin module; written from download.EpisodeDownloadResolver, which waits on an
 * episode's source until it is no longer Loading). The first commit names it several ways as well:
 * app.content's ContentState, ContentSuccess, ContentEmpty and UnitEvent are its typealiases.
 */
sealed class LoadableData<out T> {
    object Loading : LoadableData<Nothing>()

    class Error<out T>(val throwable: Throwable? = null) : LoadableData<T>()

    class Success<out T>(val data: T) : LoadableData<T>() {
        /** The data under the name the home feed's mapper reads (app.calendar.flows.FlowMapper case 11). */
        val value: T get() = data
    }
}
