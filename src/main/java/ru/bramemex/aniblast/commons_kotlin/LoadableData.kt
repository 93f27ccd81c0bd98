package ru.bramemex.aniblast.commons_kotlin

/**
 * A value being loaded: still loading, failed, or loaded with its data (the app's missing
 * commons_kotlin module; written from download.EpisodeDownloadResolver, which waits on an
 * episode's source until it is no longer Loading).
 */
sealed class LoadableData<out T> {
    object Loading : LoadableData<Nothing>()

    class Error(val throwable: Throwable? = null) : LoadableData<Nothing>()

    class Success<out T>(val data: T) : LoadableData<T>()
}
