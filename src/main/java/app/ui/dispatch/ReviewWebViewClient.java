/*
 * Routes a WebView's page events to the callbacks held by its WebViewSuite. A progress indicator
 * may be shown as a page starts and is hidden when it finishes, and link clicks are handed to the
 * app instead of being loaded. Every handler reads suite.webViewClient afresh and falls back to
 * plain WebViewClient behavior when it is null.
 */
package app.ui.dispatch;

import app.ui.items.ItemCallbacks;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.media.NullChecks;

import app.util.DisposableFactory; // (app.viewext.DisposableFactory)

import kotlin.jvm.functions.Function0;

import ru.bramemex.aniblast.custom_view.views.WebViewSuite;

public final class ReviewWebViewClient extends WebViewClient {
    public ReviewWebViewClient(WebViewSuite webViewSuite, WebView webView) {
        this.suite = webViewSuite;
    }

    public final WebViewSuite suite;

    public final void onPageFinished(WebView webView, String str) {
        ItemCallbacks itemCallbacks;
        super.onPageFinished(webView, str);
        itemCallbacks = this.suite.webViewClient;
        if (itemCallbacks == null) {
            return;
        }
        // (the detail binding's progressIndicator; ItemCallbacks holds the page-finished callback
        // as onClick and the link callback as onAction)
        CircularProgressIndicator pbReviewLoading = itemCallbacks.binding.progressIndicator;
        NullChecks.requireNonNullValue(pbReviewLoading, "pbReviewLoading");
        DisposableFactory.hide(pbReviewLoading);
        Function0 onAction;
        onAction = itemCallbacks.onClick;
        if (onAction == null) {
            return;
        }
        // Runs only after the indicator has been hidden.
        onAction.invoke();
    }

    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        ItemCallbacks itemCallbacks;
        super.onPageStarted(webView, url, favicon);
        itemCallbacks = this.suite.webViewClient;
        // The indicator is shown only when no page-finished callback is set.
        if (itemCallbacks == null || itemCallbacks.onClick != null) {
            return;
        }
        itemCallbacks.binding.progressIndicator.show();
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        ItemCallbacks itemCallbacks;
        itemCallbacks = this.suite.webViewClient;
        if (itemCallbacks != null) {
            // A null request still gives a string, because String.valueOf turns it into the text
            // "null".
            itemCallbacks.onAction.invoke(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
            // Returning true stops the WebView from loading the link itself.
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
