/*
 * Inflates the chapter row layout under the app's theme, wraps its views in ChapterItemBinding
 * with no-op click callbacks, and checks how bindStatus switches the action icons and status text.
 * It covers three cases: no download, a running download and a finished one. The same holder is
 * rebound in each case, so each step also shows the previous state's views being reset.
 */
package app.chapters2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import bindings.ChapterItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.DownloadStatus

@RunWith(RobolectricTestRunner::class)
class ChapterViewHolderTest {
    private val holder = run {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
        val root = LayoutInflater.from(context).inflate(R.layout.item_chapter, null) as LinearLayout
        // The views are passed in the constructor's order and looked up by their ids in the
        // inflated root.
        val binding = ChapterItemBinding(root, root.findViewById(R.id.chapterProgressIndicator), root.findViewById(R.id.chapterContent),
            root.findViewById(R.id.ivCancel), root.findViewById(R.id.ivDelete), root.findViewById(R.id.ivDownload),
            root.findViewById(R.id.chapterStatus), root.findViewById(R.id.tvPageCount), root.findViewById(R.id.tvTitle))
        ChapterViewHolder(binding, { }, { }, { }, { })
    }

    @Test
    fun rowShowsReadDownloadAndSizeStatus() {
        val b = holder.binding
        // With no status at all, the download icon shows and the cancel icon is hidden.
        holder.bindStatus(null, null, null)
        assertEquals(View.VISIBLE, b.ivDownload.visibility)
        assertEquals(View.GONE, b.ivCancel.visibility)

        // DOWNLOADING with progress 40 swaps in the cancel icon and shows the percentage.
        holder.bindStatus(DownloadStatus.DOWNLOADING, 40, null)
        assertEquals(View.VISIBLE, b.ivCancel.visibility)
        assertEquals(View.GONE, b.ivDownload.visibility)
        assertEquals("Загрузка: 40%", b.tvStatus.text.toString())

        // For DONE with 2048 bytes, the delete icon shows. Only the start of the text is checked,
        // up to the size's first digit.
        holder.bindStatus(DownloadStatus.DONE, null, 2048L)
        assertEquals(View.VISIBLE, b.ivDelete.visibility)
        assertEquals(View.GONE, b.ivCancel.visibility)
        assertTrue(b.tvStatus.text.toString(), b.tvStatus.text.startsWith("Загружено · 2"))
    }
}
