/*
 * Drives the review sheet end to end under Robolectric: the launched activity's router shows a
 * review, and the main looper is advanced so the sheet's delayed web view exists. The shadow of
 * that web view then exposes the last HTML passed to loadDataWithBaseURL. That HTML is compared
 * against the css and script assets read straight from the app, so the test keeps passing when
 * either asset changes. Last, a hand-made request is fed to the web view client, and the looper is
 * drained so the dialog that client opens can be checked.
 */
package app.imageviewer

import android.os.Looper
import android.webkit.WebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.shikimori.ReviewType
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview
import ru.bramemex.aniblast.ui.LaunchActivity
import java.time.Duration
import ru.bramemex.aniblast.OpenActivities

/** The review sheet opened by the app's navigator shows the review as a page styled by the app's css asset, with its script; a tapped image link opens the image viewer. */
@RunWith(RobolectricTestRunner::class)
class TitleReviewSheetTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun reviewLoadsWithCssAndImageLinkOpensViewer() {
        // setup() takes the activity through create, start and resume, so screensRouter and the
        // fragment manager are ready to use.
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        val review = TitleReview("Reviewer", QualityImage("https://shikimori.one/a.png", "https://shikimori.one/a.png"),
            ReviewType.POSITIVE, Rating(8f, 10), "<p>Great <a href=\"https://shikimori.one/i.jpg\">shot</a></p>")

        launch.screensRouter.showReview(review, launch.supportFragmentManager)
        // The review's web view is inflated after the suite's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The cast fails the test if no fragment carries the tag "dialog:review" once the 300 ms
        // idle is over.
        val sheet = launch.supportFragmentManager.findFragmentByTag("dialog:review") as TitleReviewSheet
        val suite = sheet.binding!!.detail.webView
        val page = shadowOf(suite.webView!!).lastLoadDataWithBaseURL
        val css = launch.assets.open("shikimori_css").bufferedReader().readText()
        assertEquals("https://shikimori.one", page.baseUrl)
        // The asset text sits between the style tags unchanged, so the page must embed the file
        // verbatim.
        assertTrue(page.data.contains("<style>$css</style>"))
        assertTrue(page.data.contains("<p>Great <a href=\"https://shikimori.one/i.jpg\">shot</a></p>"))
        assertTrue(page.data.contains(launch.assets.open("shikimori_script.js").bufferedReader().readText()))
        assertEquals("Reviewer", sheet.binding!!.detail.titleView.text.toString())

        // The image link goes to the viewer, not to the web view.
        val client: WebViewClient = shadowOf(suite.webView!!).webViewClient
        // A true result means the client took the URL itself and the web view does not navigate to
        // it.
        assertTrue(client.shouldOverrideUrlLoading(suite.webView!!, FakeRequest("https://shikimori.one/i.jpg")))
        // Runs the work the client posted, so the viewer dialog is showing before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Only getUrl carries test data; the other members describe a main-frame GET made by a user
     * gesture.
     */
    private class FakeRequest(private val url: String) : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
