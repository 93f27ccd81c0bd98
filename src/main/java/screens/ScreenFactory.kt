package screens

import android.view.View
import android.widget.TextView
import app.binding2.DetailItemBinding
import app.binding2.TitleHeaderBinding
import app.download.TitlePageFragment
import app.pages.RootPage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import app.titles2.ActionClickListener
import app.titles2.ActionClickListener2
import app.titles2.ActionClickListener3
import callbacks.ActionCallback
import app.ui.action.BackClick
import app.ui.action.TitleClick
import com.bumptech.glide.Glide
import android.app.Dialog
import android.widget.ImageView
import app.imagedialog.ImageViewerDialog
import app.viewer.ImageViewerBuilder
import com.google.android.material.imageview.ShapeableImageView
import images.PosterLoader
import v4.FetchUpdater
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating
import text.TextSource

/**
 * The companion of the title headers (R8 merged their companions into one class, built as
 * ScreenFactory(kind, 0): TitlePageFragment's is kind 21, TitleHeaderItem2's 22, TitleHeaderItem's 23), with the headers'
 * binders: each part of the header drawn on its own, so a changed part is redrawn alone; the phone
 * header (DetailItemBinding: TitleHeaderItem2's row and the landscape page's own header) and the TV
 * header (TitleHeaderBinding, TitleHeaderItem). It stood nowhere; written from its callers. Clicks
 * go to onAction as the page's events; the rows' click hub v4.FetchUpdater runs the favourite's and
 * clear history's (cases 18 and 17) and the poster's (cases 14 and 16: [load] opens it).
 */
class ScreenFactory(@JvmField val kind: Int, @JvmField val flags: Int) : PosterLoader {
    /** The poster in the image viewer, in full quality, from its view in the header. */
    override fun load(view: ShapeableImageView, image: QualityImage) {
        val builder = ImageViewerBuilder(listOf(image.highUrl)) { target: ImageView, url: Any? -> Glide.with(target).load(url as String).into(target) }
        val viewer = ImageViewerDialog(view.context, builder)
        viewer.shown = true
        (viewer.dialog as Dialog).show()
    }

    /** Kind 21, the title page's: a page of titleType at url on site, in rootPage's tab (PageScreenLambda). */
    fun createTitlePageScreen(titleType: TitleType, url: String, site: Site, rootPage: RootPage): androidx.fragment.app.Fragment = TitlePageFragment().also {
        it.titleType = titleType
        it.url = url
        it.site = site
        it.rootPage = rootPage
    }

    companion object {
        @JvmStatic
        fun bindAll(binding: DetailItemBinding, poster: QualityImage?, names: Names, rating: Rating, isFavorite: Boolean, inLists: Boolean,
                    isSubscribed: Boolean, subscribeVisible: Boolean, shareVisible: Boolean, onAction: (Any) -> Any?) {
            bindPoster(binding, poster)
            bindNames(binding, names, onAction)
            bindRating(binding, rating)
            bindFavorite(binding, isFavorite, onAction)
            bindLists(binding, inLists, onAction)
            bindSubscribe(binding, isSubscribed, subscribeVisible, onAction)
            bindShare(binding, shareVisible, onAction)
            binding.closeButton.setOnClickListener { onAction(BackClick.INSTANCE) }
        }

        @JvmStatic
        fun bindPoster(binding: DetailItemBinding, poster: QualityImage?) {
            Glide.with(binding.posterImage).load(poster?.highUrl).into(binding.posterImage)
            binding.backgroundImage?.let { Glide.with(it).load(poster?.lowUrl).into(it) }
            binding.posterImage.setOnClickListener(poster?.let { FetchUpdater(binding, 14, it) })
        }

        @JvmStatic
        fun bindNames(binding: DetailItemBinding, names: Names, onAction: (Any) -> Any?) {
            binding.titleText?.text = names.title
            binding.subtitleText?.text = names.alternativeTitle
            binding.subtitleText?.visibility = if (names.alternativeTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun bindRating(binding: DetailItemBinding, rating: Rating) {
            binding.root.findViewById<TextView>(R.id.tvRating)?.text = rating.currentRating.toString()
        }

        @JvmStatic
        fun bindFavorite(binding: DetailItemBinding, isFavorite: Boolean, onAction: (Any) -> Any?) {
            binding.favoriteButton.isChecked = isFavorite
            binding.favoriteButton.setOnClickListener(ActionClickListener2(ActionCallback { onAction(it) }, binding, 0))
        }

        @JvmStatic
        fun bindLists(binding: DetailItemBinding, inLists: Boolean, onAction: (Any) -> Any?) {
            val button = binding.root.findViewById<CheckableImageButton>(R.id.listsButton) ?: return
            button.isChecked = inLists
            button.setOnClickListener(ActionClickListener3(ActionCallback { onAction(it) }, 1))
        }

        @JvmStatic
        fun bindSubscribe(binding: DetailItemBinding, isSubscribed: Boolean, visible: Boolean, onAction: (Any) -> Any?) {
            // (the subscribe button is the binding's playButton, as ActionClickListener2 reads it)
            binding.playButton.isChecked = isSubscribed
            binding.playButton.visibility = if (visible) View.VISIBLE else View.GONE
            binding.playButton.setOnClickListener(ActionClickListener2(ActionCallback { onAction(it) }, binding, 1))
        }

        /** The header's share button (ActionClickListener3 kind 0), shown only where the page has no share button of its own. */
        @JvmStatic
        fun bindShare(binding: DetailItemBinding, visible: Boolean, onAction: (Any) -> Any?) {
            binding.shareButton.visibility = if (visible) View.VISIBLE else View.GONE
            binding.shareButton.setOnClickListener(ActionClickListener3(ActionCallback { onAction(it) }, 0))
        }

        @JvmStatic
        fun bindPoster(binding: TitleHeaderBinding, poster: QualityImage?) {
            Glide.with(binding.posterImage).load(poster?.highUrl).into(binding.posterImage)
            binding.posterImage.setOnClickListener(poster?.let { FetchUpdater(binding, 16, it) })
        }

        @JvmStatic
        fun bindRating(binding: TitleHeaderBinding, rating: Rating) {
            binding.ratingText.text = rating.currentRating.toString()
        }

        /** The title; a tap copies it (TitleClick, as the names row does). */
        @JvmStatic
        fun bindNames(binding: TitleHeaderBinding, names: Names, onAction: ActionCallback) {
            binding.titleText.text = names.title
            binding.titleText.setOnClickListener { onAction.invoke(TitleClick(names.title)) }
        }

        /** The favourite button and its frame, which takes the focus and presses the button (ActionClickListener kind 0). */
        @JvmStatic
        fun bindFavorite(binding: TitleHeaderBinding, isFavorite: Boolean, onAction: ActionCallback) {
            binding.favoriteButton.isChecked = isFavorite
            binding.favoriteButton.setOnClickListener(FetchUpdater(onAction, 18, binding))
            binding.favoriteFrame.setOnClickListener(ActionClickListener(binding, 0))
        }

        @JvmStatic
        fun bindLists(binding: TitleHeaderBinding, inLists: Boolean, onAction: ActionCallback) {
            binding.listsButton.isChecked = inLists
            binding.listsButton.setOnClickListener(ActionClickListener3(onAction, 1))
            binding.listsFrame.setOnClickListener(ActionClickListener(binding, 1))
        }

        @JvmStatic
        fun bindSelectSeria(binding: TitleHeaderBinding, isSelectSeria: Boolean, text: TextSource, onAction: ActionCallback) {
            binding.selectSeriaLabel.text = text.getText(binding.root.context)
            binding.selectSeriaButton.visibility = if (isSelectSeria) View.VISIBLE else View.GONE
            binding.selectSeriaButton.setOnClickListener(ActionClickListener3(onAction, 3))
        }

        /** Clear history, offered once something of the title was watched or read. */
        @JvmStatic
        fun bindClearHistory(binding: TitleHeaderBinding, isClearHistory: Boolean, url: String, onAction: ActionCallback) {
            binding.clearHistoryButton.visibility = if (isClearHistory) View.VISIBLE else View.GONE
            binding.clearHistoryButton.setOnClickListener(FetchUpdater(onAction, 17, url))
        }
    }
}
