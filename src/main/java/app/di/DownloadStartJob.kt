/*
 * Runs the app's download use case: clearAll first, then refreshSources.
 */
package app.di

import ru.bramemex.aniblast.App

class DownloadStartJob(private val app: App) {

    suspend fun run() = app.run {
        downloadUseCase.clearAll()
        downloadUseCase.refreshSources()
    }
}
