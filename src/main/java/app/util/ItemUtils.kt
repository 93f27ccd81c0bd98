/*
 * Turns a watched episode into a history list item: toVideoItem wraps the video, the title flag
 * and the click action in a private item that reuses the chapter row binding. Groupie matches rows
 * with isSameAs and decides whether to rebind with hasSameContentAs. bind loads the poster, fills
 * the texts and shows the watched time only when both times are known.
 */
@file:JvmName("ItemUtils")

package app.util

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.tasks.TaskLambda
import app.ui.loading.MangaChapterViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.Item
import items.AbstractBindingItem
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.AnimeVideo

/**
 * The history row's item for a watched episode (HistoryAdapter's caller; it stood nowhere): the
 * episode's twin of app.ui.items.MangaChapterItem, on the same row layout (item_manga_chapter).
 */
fun toVideoItem(video: AnimeVideo, showTitle: Boolean, onClick: TaskLambda): Item<*> = VideoItem(video, showTitle, onClick)

private class VideoItem(
    val video: AnimeVideo,
    val showTitle: Boolean,
    val onClick: TaskLambda,
) : AbstractBindingItem<MangaChapterViewBinding>() {

    override fun getLayout(): Int = R.layout.item_manga_chapter

    // Two items are the same row when the title's url and the episode number match, so a changed
    // position or time updates the row in place instead of replacing it.
    override fun isSameAs(other: Item<*>): Boolean = other is VideoItem &&
        other.video.animeInfo.url == video.animeInfo.url && other.video.episode.episodeNumber == video.episode.episodeNumber

    override fun hasSameContentAs(other: Item<*>): Boolean = other is VideoItem && other.video == video && other.showTitle == showTitle

    override fun initializeViewBinding(view: View): MangaChapterViewBinding = MangaChapterViewBinding(view as LinearLayout,
        view.findViewById<AppCompatImageView>(R.id.ivCover), view.findViewById<MaterialTextView>(R.id.tvChapter),
        view.findViewById<TextView>(R.id.tvPageCount), view.findViewById<MaterialTextView>(R.id.tvTitle))

    override fun bind(viewBinding: MangaChapterViewBinding, position: Int) {
        val info = video.animeInfo
        Glide.with(viewBinding.root).load(info.poster?.highUrl).thumbnail(Glide.with(viewBinding.root).load(info.poster?.lowUrl).centerCrop())
            .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(viewBinding.poster)
        viewBinding.title.visibility = if (showTitle) View.VISIBLE else View.GONE
        // Falls back to the alternative title when the main one is blank, and to an empty text
        // when that is null.
        viewBinding.title.text = info.names.title.ifBlank { info.names.alternativeTitle.orEmpty() }
        viewBinding.chapter.text = viewBinding.root.context.getString(R.string.history_episode, video.episode.episodeNumber)
        // The watched time of the episode, when the player saved one.
        val position = video.episode.currentPosition
        val duration = video.episode.duration
        viewBinding.pageCount.visibility = if (position != null && duration != null) View.VISIBLE else View.GONE
        if (position != null && duration != null) {
            // Times are read as milliseconds: a position of 754000 gives 12 and 34 (minutes and
            // seconds), and a duration of 1440000 gives 24 and 0.
            viewBinding.pageCount.text = viewBinding.root.context.getString(R.string.history_episode_time, position / 60000, position / 1000 % 60, duration / 60000, duration / 1000 % 60)
        }
        viewBinding.root.setOnClickListener { onClick() }
    }
}
