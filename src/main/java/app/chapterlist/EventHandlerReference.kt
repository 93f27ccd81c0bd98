/*
 * Handles each one-time Effect the chapter-list view model emits, with the bound receiver being
 * the fragment. Exit dismisses the sheet, and scroll and reload act on the list and adapter when
 * they exist. Download start and cancel effects become intents started in the foreground for
 * MangaDownloadService. Toast effects show a message resource, and any other effect is ignored.
 */
package app.chapterlist

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.download.action.CancelChapterDownload
import app.download.action.CancelChapterDownloadByChapter
import app.download.action.Effect
import app.download.action.ExitEffect
import app.download.action.ReloadEffect
import app.download.action.ScrollToPositionEffect
import app.download.action.ShowToastEffect
import app.download.action.StartChapterDownloadEffect
import kotlin.jvm.internal.FunctionReference
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService

class EventHandlerReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (Effect) -> Any? {

    override fun invoke(p1: Effect) {
        val effect = p1
        // The receiver bound in onCreateView is the fragment, and any other receiver would fail
        // this cast.
        val fragment = receiver as ChapterListFragment

        if (effect is ExitEffect) {
            fragment.dismiss()
        } else if (effect is ScrollToPositionEffect) {
            val binding = fragment.binding
            // After onDestroyView the binding is null, so the scroll is skipped; likewise a null
            // adapter skips the refresh below.
            val recycler = binding?.rvItems as RecyclerView?
            recycler?.smoothScrollToPosition(effect.position)
        } else if (effect is ReloadEffect) {
            val pages = fragment.adapter
            pages?.refresh()
        } else if (effect is StartChapterDownloadEffect) {
            val dispatcher = fragment.downloadDispatcher
            val chapterUrl = effect.chapterUrl
            val mangaUrl = effect.mangaUrl
            val mangaTitle = effect.mangaTitle
            val chapterTitle = effect.chapterTitle
            val site: Site = effect.site
            // The service is started with downloadDispatcher's context, not the fragment's.
            val context: Context = dispatcher.context
            val intent = Intent(context, MangaDownloadService::class.java)
            intent.action = "ru.bramemex.aniblast.action.START_MANGA_DOWNLOAD"
            intent.putExtra("chapter_url", chapterUrl)
            intent.putExtra("manga_url", mangaUrl)
            intent.putExtra("manga_title", mangaTitle)
            intent.putExtra("manga_poster_url", effect.mangaPosterUrl)
            intent.putExtra("chapter_title", chapterTitle)
            intent.putExtra("chapter_number", effect.chapterNumber)
            // site is stored as a Parcelable extra, so its runtime type must implement Parcelable
            // or the cast throws.
            intent.putExtra("site", site as Parcelable)
            // ContextCompat uses startForegroundService where the platform has it, and the service
            // must then promote itself to the foreground promptly.
            ContextCompat.startForegroundService(context, intent)
        } else if (effect is CancelChapterDownload) {
            val dispatcher = fragment.downloadDispatcher
            val context = dispatcher.context
            // Cancels by downloadId through the service's cancelIntent helper.
            ContextCompat.startForegroundService(context, MangaDownloadService.cancelIntent(context, effect.downloadId))
        } else if (effect is CancelChapterDownloadByChapter) {
            val dispatcher = fragment.downloadDispatcher
            val mangaUrl = effect.mangaUrl
            val chapterUrl = effect.chapterUrl
            val context: Context = dispatcher.context
            val intent = Intent(context, MangaDownloadService::class.java)
            // Cancels by manga and chapter URL instead of by a download id.
            intent.action = "ru.bramemex.aniblast.action.CANCEL_MANGA_DOWNLOAD_BY_CHAPTER"
            intent.putExtra("manga_url", mangaUrl)
            intent.putExtra("chapter_url", chapterUrl)
            ContextCompat.startForegroundService(context, intent)
        } else if (effect is ShowToastEffect) {
            val messageRes = effect.messageRes
            // requireContext throws if the fragment is no longer attached when this effect
            // arrives.
            Toast.makeText(fragment.requireContext(), messageRes, Toast.LENGTH_SHORT).show()
        }
    }
}
