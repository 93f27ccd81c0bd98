package manga.pages

import android.widget.FrameLayout
import app.reader.items.HeadersProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.target.Target
import ru.bramemex.aniblast.domain.models.ChapterPage
import java.io.File

/**
 * The page rows' image loads (audio.PlayerUtils's loadHighResPage/loadLowResPage and toImageModel;
 * PlayerUtils, a hub of 40 made-up classes, stays out of the build), on Glide's API: each image is
 * fetched to a file (the targets hand it to the subsampling view), with the page's request headers.
 */
object PageImageLoads {
    /** The view's earlier load is cleared first; the signature (the page's image id) makes a refresh load again. */
    @JvmStatic
    fun loadHighResPage(view: FrameLayout, page: ChapterPage, target: PageImageTarget, signature: Key?) {
        Glide.with(view).clear(view)
        var request = Glide.with(view).downloadOnly().load(toImageModel(page.image.highUrl, page.requestHeaders))
        if (signature != null) request = request.signature(signature)
        request.into(fileTarget(target))
    }

    @JvmStatic
    fun loadLowResPage(view: FrameLayout, page: ChapterPage, target: ThumbnailTarget) {
        Glide.with(view).downloadOnly().load(toImageModel(page.image.lowUrl, page.requestHeaders)).into(fileTarget(target))
    }

    // The targets take any resource and read it as the File these loads deliver.
    @Suppress("UNCHECKED_CAST")
    private fun fileTarget(target: Target<Any>) = target as Target<File>

    /** A downloaded page (file://) loads from its file; a remote one with its headers when it has any. */
    @JvmStatic
    fun toImageModel(url: String, headers: Map<String, String>?): Any =
        if (url.startsWith("file://")) File(url.removePrefix("file://"))
        else if (headers != null) GlideUrl(url, HeadersProvider(headers)) else url
}
