package app.titlevideo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di.ActivityModule
import app.di.PageVideoScreenFactory
import app.pages.RootPage
import app.ui.screens.ScreenViewModelFactory
import app.util.argument
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The title video screen: one of the title's Shikimori videos (a trailer, an opening or an ending
 * on YouTube, VK or Sibnet) played by its hosting's web player at playerUrl. Back goes back in
 * the player's page first, then leaves the screen through the view model. (It stood nowhere;
 * written from its callers: ScreenNavigator.openTitleVideo, as the title page's video rows open
 * it, and ScreenViewModelFactory case 12, its view model.)
 */
class TitleVideoFragment : Fragment() {
    var playerUrl: String by argument()
    var rootPage: RootPage by argument()

    val viewModel: TitleVideoViewModel by viewModels {
        val component = (requireActivity() as GeneratedComponentManager<*>).generatedComponent() as ActivityModule
        ScreenViewModelFactory(PageVideoScreenFactory(component), 12, rootPage)
    }

    var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).also {
            it.setBackgroundColor(Color.BLACK)
            it.settings.javaScriptEnabled = true
            it.settings.mediaPlaybackRequiresUserGesture = false
            webView = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val web = webView
            if (web != null && web.canGoBack()) web.goBack() else viewModel.exit()
        }
        webView?.loadUrl(playerUrl)
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
