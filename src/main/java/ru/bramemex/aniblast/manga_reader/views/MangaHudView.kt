/*
 * Reader overlay that inflates its bound layout into itself and exposes the page counter, title
 * and button callbacks as properties and setters. Each property setter rewrites its text view at
 * once, so the counter text is rebuilt from R.string.page_count whenever either page value
 * changes.
 */
package ru.bramemex.aniblast.manga_reader.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import databinding.MangaRowMapper
import ru.bramemex.aniblast.R

@Suppress("unused")
class MangaHudView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, defaultValue) {
    val binding = MangaRowMapper.inflate(LayoutInflater.from(context), this)
    /**
     * Set maxPages before currentPage, because currentPage is clamped against maxPages as it
     * stands at that moment. Both start at 0, so setting currentPage to 3 first stores and shows
     * 0.
     */
    var maxPages = defaultValue
        set(value) {
            field = value
            binding.tvPages.text = context.getString(R.string.page_count, currentPage, field)
        }
    var currentPage = defaultValue
        set(value) {
            // Clamps to maxPages: with maxPages 12, setting 15 stores 12. Lowering maxPages later
            // does not re-clamp a larger currentPage that is already stored.
            field = if (value > maxPages) maxPages else value
            binding.tvPages.text = context.getString(R.string.page_count, field, maxPages)
        }
    var title = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    fun setOnBackClickListener(action: () -> Unit) = binding.btnBack.setOnClickListener { action() }
    fun setOnNextChapterClickListener(action: () -> Unit) = binding.btnNextChapter.setOnClickListener { action() }
    fun setNextChapterButtonVisibility(isVisible: Boolean) {
        binding.btnNextChapter.isVisible = isVisible
    }

    fun setOnRefreshClickListener(action: () -> Unit) = binding.btnRefresh.setOnClickListener { action() }
    fun setOnChapterClickListener(action: () -> Unit) = binding.btnChapter.setOnClickListener { action() }
    fun setOnSettingsClickListener(action: () -> Unit) = binding.btnSettings.setOnClickListener { action() }

    companion object {
        const val defaultValue = 0
    }
}
