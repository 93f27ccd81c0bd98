package app.ui.items

import app.ui.loading.DetailBinding
import com.bumptech.glide.Glide
import dispatch.AnimeInfoCache
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview

/**
 * Fills a review's detail views (the review sheet's, TitleReviewSheet): its author, avatar and
 * rating, and its text as a page in the WebViewSuite, styled by [css] and with [script] run in it.
 * Links tapped in the page go to [onLinkClick]; [onOpenSettings] runs once the page has loaded (the
 * loading indicator is hidden first); as a [card] of the page's list a tap on it goes to [onLinkClick]. It stood nowhere;
 * written from its callers.
 */
fun DetailBinding.bindReview(
    titleReview: TitleReview,
    script: String?,
    css: String,
    onLinkClick: (String) -> Unit,
    onOpenSettings: (() -> Unit)? = null,
    card: Boolean = false,
) {
    // A card of the title page's reviews list (TitleReviewItem): a tap on it opens the review whole.
    if (card) root.setOnClickListener { onLinkClick("") }
    titleView.text = titleReview.userName
    ratingBar.numStars = titleReview.ratingDto.maxRating
    ratingBar.rating = titleReview.ratingDto.currentRating
    Glide.with(imageCover).load(titleReview.userAvatar.highUrl).into(imageCover)
    val html = "<html><head><meta charset=\"utf-8\"><style>$css</style></head><body>${titleReview.text}" +
        (if (script != null) "<script>$script</script>" else "") + "</body></html>"
    webView.title = html
    // Relative links and images of a review resolve against its site.
    webView.setBaseUrl(Site.SHIKIMORI.baseUrl)
    webView.setInterfereWebViewSetup(AnimeInfoCache())
    webView.webViewClient = ItemCallbacks(onOpenSettings, this, onLinkClick)
    // Before the suite's delayed inflation the page loads with it (ViewActionRunnable case 0).
    webView.webView?.loadDataWithBaseURL(Site.SHIKIMORI.baseUrl, html, "text/html", "UTF-8", null)
}

