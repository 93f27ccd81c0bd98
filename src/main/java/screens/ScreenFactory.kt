package screens

import android.view.View
import android.widget.TextView
import app.binding2.DetailItemBinding
import app.titles2.ActionClickListener2
import callbacks.ActionCallback
import app.ui.action.ListsClick
import com.bumptech.glide.Glide
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating

/**
 * The title header's binders (the companion that TitleHeaderItem2 and the title page's renderer
 * call): each part of the header drawn on its own, so a changed part is redrawn alone. It stood
 * nowhere; written from its callers over the header's views (DetailItemBinding; its rating and lists views, which the binding
 * doesn't hold, looked up by id). Clicks go to
 * [onAction] as the page's events.
 */
object ScreenFactory {
    @JvmStatic
    fun bindAll(binding: DetailItemBinding, poster: QualityImage?, names: Names, rating: Rating, isFavorite: Boolean, inLists: Boolean,
                isSubscribed: Boolean, subscribeVisible: Boolean, shareVisible: Boolean, onAction: (Any) -> Unit) {
        bindPoster(binding, poster)
        bindNames(binding, names, onAction)
        bindRating(binding, rating)
        bindFavorite(binding, isFavorite, onAction)
        bindLists(binding, inLists, onAction)
        bindSubscribe(binding, isSubscribed, subscribeVisible, onAction)
    }

    @JvmStatic
    fun bindPoster(binding: DetailItemBinding, poster: QualityImage?) {
        Glide.with(binding.posterImage).load(poster?.highUrl).into(binding.posterImage)
        binding.backgroundImage?.let { Glide.with(it).load(poster?.lowUrl).into(it) }
    }

    @JvmStatic
    fun bindNames(binding: DetailItemBinding, names: Names, onAction: (Any) -> Unit) {
        binding.titleText?.text = names.title
        binding.subtitleText?.text = names.alternativeTitle
        binding.subtitleText?.visibility = if (names.alternativeTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun bindRating(binding: DetailItemBinding, rating: Rating) {
        binding.root.findViewById<TextView>(R.id.tvRating)?.text = rating.currentRating.toString()
    }

    @JvmStatic
    fun bindFavorite(binding: DetailItemBinding, isFavorite: Boolean, onAction: (Any) -> Unit) {
        binding.favoriteButton.isChecked = isFavorite
        binding.favoriteButton.setOnClickListener(ActionClickListener2(ActionCallback { onAction(it) }, binding, 0))
    }

    @JvmStatic
    fun bindLists(binding: DetailItemBinding, inLists: Boolean, onAction: (Any) -> Unit) {
        val button = binding.root.findViewById<CheckableImageButton>(R.id.listsButton) ?: return
        button.isChecked = inLists
        button.setOnClickListener { onAction(ListsClick.INSTANCE) }
    }

    @JvmStatic
    fun bindSubscribe(binding: DetailItemBinding, isSubscribed: Boolean, visible: Boolean, onAction: (Any) -> Unit) {
        // (the subscribe button is the binding's playButton, as ActionClickListener2 reads it)
        binding.playButton.isChecked = isSubscribed
        binding.playButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.playButton.setOnClickListener(ActionClickListener2(ActionCallback { onAction(it) }, binding, 1))
    }
}
