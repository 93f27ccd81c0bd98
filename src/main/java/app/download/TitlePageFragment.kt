/*
 * Shows a title's detail page as a list and connects it to a DownloadViewModel in both directions.
 * User input goes into the ViewModel through accept: retry, header buttons, resume and view ready.
 * The ViewModel's one-off ViewEffects come back through TitlePageEventRef to handleEvent.
 * handleEvent turns each of them into clipboard, share, focus or ScreenNavigator work, and the
 * other callback given to observe is TitlePageStateRenderer. The ViewModel is built lazily from a
 * factory that reads the injected TitleScreenDeps and the fragment arguments, so both must be
 * ready before viewModel is first read in onCreate. The adapter and contentHolder belong to one
 * view and exist only between onViewCreated and onDestroyView.
 */
package app.download

import ru.bramemex.aniblast.R
import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.text.StringBuilderUtils
import app.core.StyleResolver
import app.util.argument
import app.util.dimenPx as dimensionPixelSize
import app.util.viewBinding
import app.binding2.FragmentTitlePageMviBinding as TitlePageBinding
import app.decoration.ItemSpacingDecoration
import app.fragments.factories.ScreenNavigator
import app.notifications2.NotificationChannelType
import app.pages.RootPage
import adapters.PageListAdapter
import app.titles.TitleScreenDeps
import app.ui.action.CopyTextToClipboard
import app.ui.action.ExitAction
import app.ui.action.OpenAnimePage
import app.ui.action.OpenCharacterDetails
import app.ui.action.OpenChapterList
import app.ui.action.OpenFullscreenReview
import app.ui.action.OpenGartaLin
import app.ui.action.OpenListsBottomSheet
import app.ui.action.OpenMangaPage
import app.ui.action.OpenMangaReader
import app.ui.action.OpenThirdPartyTitleVideo
import app.ui.action.OpenVideoPlayer
import app.ui.action.OpenWebView
import app.ui.action.OpenZalveLix
import app.ui.action.RequestFocus
import app.ui.action.ShareTitle
import app.ui.action.ViewEffect
import app.ui.action.ContentLoaded2
import app.ui.action.BackClick
import app.ui.action.OnResume
import dev.chrisbanes.insetter.applyInsetter as applyInsets
import app.ui.focus.clearFocusTarget
import app.ui.message.makeSnackbar
import viewext.collectOn as observe
import app.animation.FragmentAnimation
import screens.ScreenFactory
import javax.inject.Inject
import ru.bramemex.aniblast.commons_android.utils.TvLinearLayoutManager
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

internal class TitlePageFragment : InjectableFragment() {
    companion object Screens {
        /**
         * The page's companion as R8 merged it into the ScreenFactory hub (kind 21): its creator of
         * pages (PageScreenLambda's screenFactory), read as Companion by TitlePageClickListener.
         */
        @JvmField val Companion = ScreenFactory(21, 0)
        @JvmField val screenFactory = Companion
    }

    /**
     * The layout binding is created through TitlePageBindingFactory.bindingFactory and is used for
     * every view lookup below, including the one in onDestroyView.
     */
    internal val binding: TitlePageBinding by viewBinding(TitlePageBindingFactory.bindingFactory)

    @Inject
    lateinit var screensRouter: ScreenNavigator
    @Inject
    lateinit var viewModelFactory: TitleScreenDeps

    /**
     * A fresh adapter is created in each onViewCreated and set back to null in onDestroyView,
     * together with contentHolder, so neither outlives the view it was made for.
     */
    internal var adapter: PageListAdapter? = null
    internal var contentHolder: ContentLoaded2? = null

    /**
     * The factory comes from TitlePageLambda kind 1, which reads the lateinit viewModelFactory and
     * the argument delegates, so reading viewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getViewModel")
    internal val viewModel: DownloadViewModel by viewModels(
        factoryProducer = TitlePageLambda(this, 1) as () -> ViewModelProvider.Factory
    )

    /**
     * titleType, url and site are passed into the ViewModel factory; rootPage picks the tab router
     * on exit and is handed to every page-opening navigation call.
     */
    internal var titleType: TitleType by argument()
    internal var url: String by argument()
    internal var site: Site by argument()
    internal var rootPage: RootPage by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of viewModel, so it builds the ViewModel. Effects are routed to
        // handleEvent via TitlePageEventRef kind 0.
        observe(viewModel, TitlePageEventRef(0, this), TitlePageStateRenderer(this, 2))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PageListAdapter()
        // TitlePageLambda kind 0 sends RetryClick.INSTANCE to the ViewModel each time the error
        // layout's retry is pressed.
        binding.errorLayout.setOnRetryClickListener(TitlePageLambda(this, 0) as () -> Unit)

        // (the back and share buttons are the header's; detail is the binding's header)
        binding.header?.infoBlock?.backButton?.setOnClickListener(TitlePageClickListener(this, 0))
        // The views are reached with safe calls, so on a layout without a header or share button
        // no listener is attached; kinds 0, 1 and 2 select the handler inside
        // TitlePageClickListener.
        binding.shareButton?.setOnClickListener(TitlePageClickListener(this, 1))
        binding.header?.closeButton?.setOnClickListener(TitlePageClickListener(this, 2))

        binding.rvTitleDetails.adapter = adapter
        // The same hasRequiredArgs() check later decides whether RequestFocus does anything, so
        // both behaviours switch together.
        binding.rvTitleDetails.layoutManager = if (hasRequiredArgs()) {
            val columns = StringBuilderUtils.dpToPx(1, 36f)
            TvLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, columns, false)
        } else {
            LinearLayoutManager(requireContext())
        }
        // With no item animator, list updates from the renderer are applied without change
        // animations.
        binding.rvTitleDetails.itemAnimator = null
        binding.rvTitleDetails.clearFocusTarget()
        // The spacing is the player_preview_size dimension in pixels, for a vertical list, and the
        // decoration is told whether the screen is landscape.
        binding.rvTitleDetails.addItemDecoration(ItemSpacingDecoration(dimensionPixelSize(R.dimen.player_preview_size, binding.rvTitleDetails), LinearLayoutManager.VERTICAL, isLandscape()))

        binding.root.applyInsets(TitlePageStateRenderer(this, 1))
        // Only in portrait does the share button get its own inset handling; in landscape only the
        // root's handler runs.
        if (!isLandscape()) binding.shareButton?.applyInsets(InsetsConfigurator.insetsApplier)
    }

    override fun onViewReady() {
        viewModel.accept(BackClick.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        // All four flags are recomputed on every resume, so changes made in system settings while
        // away reach the ViewModel. Below API 33 there is no POST_NOTIFICATIONS runtime
        // permission, so it counts as granted; the last flag is the new-episodes channel's state.
        viewModel.accept(OnResume(isLandscape(), android.os.Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED, NotificationManagerCompat.from(requireContext()).areNotificationsEnabled(),
            StyleResolver.isChannelEnabled(requireContext(), NotificationChannelType.NEW_EPISODES.channelId)))
    }
    /**
     * The adapter is cleared, dropped and detached from the RecyclerView before
     * super.onDestroyView(), so the next onViewCreated starts with a new one.
     */
    override fun onDestroyView() { adapter?.clear(); adapter = null; contentHolder = null; binding.rvTitleDetails.adapter = null; super.onDestroyView() }

    fun handleEvent(event: ViewEffect) {
        // The when is a statement, so a ViewEffect type not listed here is silently ignored.
        when (event) {
            is RequestFocus -> {
                if (hasRequiredArgs()) {
                    // Posting defers the focus request until the RecyclerView's pending work on
                    // the main thread has run.
                    binding.rvTitleDetails.post { binding.rvTitleDetails.requestFocus() }
                }
            }
            is CopyTextToClipboard -> {
                val root = binding.root
                val manager = ContextCompat.getSystemService(root.context, ClipboardManager::class.java)
                val data = ClipData.newPlainText("aniBlast", event.clipboardText)
                // If the clipboard service is unavailable the copy is skipped, but the snackbar
                // with event.message is still shown.
                manager?.setPrimaryClip(data)
                makeSnackbar(root, event.message).show()
            }
            is ShareTitle -> {
                // Текст для отправки зависит от типа тайтла
                val textRes = when (event.titleType) {
                    // Because the when yields a value, it must cover every TitleType; the chosen
                    // format string receives the title name and the deeplink.
                    TitleType.ANIME -> 2131952340
                    TitleType.MANGA -> 2131952343
                }
                val text = getString(textRes, event.titleName, event.deeplink)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                // The share text goes out as a plain-text ACTION_SEND wrapped in a chooser whose
                // title is another string resource.
                startActivity(Intent.createChooser(intent, getString(2131952342)))
            }
            // ScreenNavigator's own names (as the other screens call them): the tab's router exits,
            // pages and the player open through its default-argument forms.
            is ExitAction -> screensRouter.childScreenRouters.getRouter(rootPage).exit()
            is OpenWebView -> ScreenNavigator.`openInBrowser$default`(screensRouter, event.url)
            is OpenAnimePage -> ScreenNavigator.`openAnimePage$default`(screensRouter, event.pageUrl, event.site, rootPage)
            is OpenMangaPage -> ScreenNavigator.`openMangaPage$default`(screensRouter, event.url, event.site, rootPage)
            is OpenGartaLin ->
                screensRouter.showSeriesSelector(event.animeInfo, rootPage, childFragmentManager)
            is OpenVideoPlayer -> ScreenNavigator.`openVideoPlayer$default`(screensRouter, event.episodeNumber, event.animeInfo, rootPage)
            is OpenZalveLix ->
                screensRouter.openZalveLix(event.shikiUrl, event.coubResponse, event.focusCoub, rootPage)
            is OpenMangaReader -> ScreenNavigator.`openMangaReader$default`(screensRouter, event.url, event.mangaInfo, rootPage)
            is OpenThirdPartyTitleVideo ->
                screensRouter.openTitleVideo(event.playerUrl, rootPage, FragmentAnimation.SHARED_Z_AXIS)
            is OpenCharacterDetails -> screensRouter.showCharacter(event.characterId, childFragmentManager)
            is OpenFullscreenReview -> screensRouter.showReview(event.review, childFragmentManager)
            // (the manga page's chapters button: InfoEmitter's OpenChapterList2, mapped by TitlePageNewsMapper)
            is OpenChapterList -> screensRouter.showChapterList(event.mangaInfo, childFragmentManager)
            is OpenListsBottomSheet -> screensRouter.showTitleLists(
                event.titleType,
                event.titleUrl,
                event.titleInfo,
                "title_page:lists_applied",
                childFragmentManager
            )
        }
    }
}
