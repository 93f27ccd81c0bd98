/*
 * Error screen in a scroll view: it inflates its own layout, tints the title and description,
 * optionally sets a background from XML attributes, and lets callers set the texts, a retry action
 * and a click listener. Tapping the frame loads the illustration image with Glide.
 */
package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.ui.loading.MangaReaderBinding
import colors.getThemeColor
import com.bumptech.glide.Glide
import ru.bramemex.aniblast.R

class ErrorScreenView : NestedScrollView {

    private val binding:MangaReaderBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflation must come before bind, which looks up the child views inside this view.
        inflate(context, R.layout.manga_reader, this)
        binding = MangaReaderBinding.bind(this).apply {
            frame.setOnClickListener { loadIllustration() }
            val themeRes = context.obtainStyledAttributes(attrs, /* styleable = */ R.styleable.ErrorScreenView, /* defStyleAttr = */ 0, /* defStyleRes = */ 0).run {
                    // -1 marks an unset background, in which case setBackgroundResource is not
                    // called.
                    val background = getResourceId(0, -1)
                    val textcolor = getResourceId(1, R.color.onBackgroundColor)
                    recycle()
                    background to textcolor
                }
            title.setTextColor(themeRes.second.getThemeColor(this@ErrorScreenView))
            description.setTextColor(themeRes.second.getThemeColor(this@ErrorScreenView))
            (if (themeRes.first != -1) themeRes.first else null)?.let(this@ErrorScreenView::setBackgroundResource)
        }
    }

    fun setTitle(text:String) {
        binding.title.text = text
    }

    fun setDescription(text: String) {
        binding.description.text = text
    }

    fun setOnRetryClickListener(onRetry: () -> Unit) =
        binding.button.setOnClickListener { onRetry() }


    /**
     * Click listeners go to the inner container, not to the scroll view itself.
     */
    override fun setOnClickListener(l: OnClickListener?) = binding.container.setOnClickListener(l)

    fun loadIllustration() {
        Glide.with(context).asDrawable().load(R.raw.tale).into(binding.image)
    }

    companion object {
        private const val NO_ID = 0
    }
}
