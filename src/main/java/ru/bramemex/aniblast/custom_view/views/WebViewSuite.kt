package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.FrameLayout
import dispatch.AnimeInfoCache
import app.ui.items.ItemCallbacks
import ru.bramemex.aniblast.R
import app.ui.dispatch.ViewActionRunnable
import ru.bramemex.aniblast.R.styleable as WebViewStyleable

/**
 * Holds a WebView that is created from a ViewStub only after a delay, instead of during layout
 * inflation.
 */
class WebViewSuite(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    @JvmField
    val viewStub: ViewStub?

    // (read and set by ViewActionRunnable case 0, the delayed inflation, and bindReview)
    @JvmField
    var webView: WebView? = null

    @JvmField
    var attached = false

    @JvmField
    var title = ""

    @JvmField
    var baseUrl: String? = null

    @JvmField
    var interference: AnimeInfoCache? = null

    @JvmField
    var webViewClient: ItemCallbacks? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, WebViewStyleable.WebViewSuite, 0, 0)
        // The delay is read from attribute index 0, in milliseconds, and is 100 when the attribute
        // is unset.
        val delay = try {
            attributes.getInt(0, 100)
        } finally {
            // recycle runs in finally, so the typed array is released even if reading it throws.
            attributes.recycle()
        }
        viewStub = View.inflate(context, R.layout.web_view_suite, this)
            .findViewById(R.id.viewStub)
        // The web view is inflated from the stub only after the configured delay
        // (ViewActionRunnable case 0: it inflates the stub, sets the web view up and loads the page set by then)
        viewStub?.postDelayed(ViewActionRunnable(0, this), delay.toLong())
    }

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    fun setInterfereWebViewSetup(interference: AnimeInfoCache?) {
        this.interference = interference
    }

    companion object {

        const val ZERO = 0

    }
}
