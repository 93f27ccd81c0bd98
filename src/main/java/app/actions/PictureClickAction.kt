package app.actions

import android.app.Dialog
import android.widget.ImageView
import app.character.ActionDispatcher
import app.character.CharacterSheetFragment
import app.imagedialog.ImageViewerDialog
import app.viewer.ImageViewerBuilder
import callbacks.ActionCallback
import com.bumptech.glide.Glide
import ru.bramemex.aniblast.domain.models.QualityImage

/**
 * A character picture's click: opens the image viewer over all of the character's pictures at
 * this one (in full quality), kept as the sheet's open dialog so that the sheet closes it with its
 * view. It stood nowhere; written from ContentRenderer, which builds one per picture, as
 * ScreenshotCallback does for the title's screenshots.
 */
class PictureClickAction(
    private val fragment: CharacterSheetFragment,
    private val index: Int,
    private val pictures: List<*>,
) : ActionCallback {
    override fun invoke(clicked: Any?): Any {
        val urls = pictures.map { (it as QualityImage).highUrl }
        val builder = ImageViewerBuilder(urls) { view: ImageView, url: Any? -> Glide.with(view).load(url as String).into(view) }
        builder.startPosition = index
        // paging in the viewer scrolls the sheet to that picture (ActionDispatcher's e)
        builder.imageChangeListener = ActionDispatcher(fragment, 0, pictures)
        val viewer = ImageViewerDialog(fragment.requireContext(), builder)
        viewer.shown = true
        (viewer.dialog as Dialog).show()
        fragment.loadingDialog = viewer
        return Unit
    }
}
