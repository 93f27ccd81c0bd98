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
import styleable.WebViewStyleable

/**
 * Holds a WebView that is created from a ViewStub only after a delay, instead of during layout
 * inflation.
 */
class WebViewSuite(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val viewStub: ViewStub?

    var webView: WebView? = null
        private set

    private var attached = false

    private var title = ""

    private var baseUrl: String? = null

    private var interference: AnimeInfoCache? = null

    private var webViewClient: ItemCallbacks? = null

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
        viewStub?.postDelayed(Runnable {
            // A ViewStub inflates only once. A layout that is not a WebView leaves webView null
            // through the safe cast.
            webView = viewStub?.inflate() as? WebView
            attached = true
        }, delay.toLong())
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
