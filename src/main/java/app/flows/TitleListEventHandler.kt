/*
 * Acts as a one-argument function reference whose behaviour depends on kind. Kind 0 handles
 * one-time screen events for a bound CatalogFragment, and kind 1 passes click actions to
 * TitleViewModel.accept. Kind 2 looks up a Yandex native ad by key, and any higher kind looks up a
 * myTarget ad under the mt_-prefixed key. Each screen event becomes navigation through the
 * fragment's screens router, a dialog, a popup menu, a snackbar or toast, a paging refresh, or an
 * edit to the search field. Events are dropped when the fragment has no binding, and unmatched
 * event types are ignored.
 */
package app.flows

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.speech.SpeechRecognizer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import helpers.ActivityHelpers.prepareActivity as hideKeyboard
import app.list.event.OnSiteClick
import app.fragments.factories.PageScreenLambda
import app.fragments.factories.TitleTypeFragmentFactory
import app.navigation2.fragmentScreen
import app.player.PlayerIntentCreator
import app.lambdas.ZalveLixArgs
import app.screens.activityScreen
import app.sites.iconResOf
import app.tasks.TaskLambda
import app.text.StringBuilderUtils.dpToPx as toPixels
import app.animation.FragmentAnimation
import ui.DisposableFactory.setBackgroundColorRes
import com.google.android.material.snackbar.Snackbar
import com.yandex.mobile.ads.nativeads.NativeAd
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.bramemex.aniblast.databinding.ItemSiteMenuBinding
import ru.bramemex.aniblast.databinding.PopupSitesMenuBinding
import ru.bramemex.aniblast.domain.models.Site
import app.list.event.SearchClearedEffect as ClearSearchAction
import app.list.event.ClickAction
import app.list.event.ClearEffect as NavigateBackAction
import app.list.event.OpenAnimePageEffect as OpenAnimePageDefaultAction
import app.list.event.OpenLinkEffect as OpenInBrowserAction
import app.list.event.OpenMangaChapterEffect as OpenMangaInfoAction
import app.list.event.OpenMangaPageEffect as OpenMangaPageAction
import app.list.event.OpenPlayerAtEpisodeAction
import app.list.event.OpenSettingsEffect as OpenSettingsAction
import app.list.event.OpenTitleCalendarAction
import app.list.event.PagingEventSink
import app.list.event.ReloadTitleListAction
import app.list.event.ScrollToTopSignal
import app.list.event.SetSpeechTextAction
import app.list.event.OpenAnimeFiltersEffect as ShowAnimeFiltersAction
import app.list.event.OpenMangaFiltersEffect as ShowMangaFiltersAction
import app.list.event.OpenSitesSelectorEffect as ShowSitesMenuAction
import app.list.event.ShowSnackBarAction
import app.list.event.ShowToastAction
import app.list.event.StartVoiceInputAction
import app.list.event.ScreenEvent as TitleListOneTimeEvent
import app.fragments.factories.ScreenNavigator

/**
 * kind also sets the owner class, name and JVM signature given to FunctionReferenceImpl. Kinds 1
 * to 3 report TitleViewModel members, and every other kind reports CatalogFragment.handleEvent.
 */
class TitleListEventHandler(
    val kind: Int,
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        if (kind == 1 || kind == 2 || kind == 3) TitleViewModel::class.java else CatalogFragment::class.java,
        when (kind) {
            1 -> "accept"
            2 -> "getNativeAd"
            3 -> "getMyTargetNativeAd"
            else -> "handleEvent"
        },
        when (kind) {
            1 -> "accept(Ljava/lang/Object;)V"
            2 -> "getNativeAd(Ljava/lang/String;)Lcom/yandex/mobile/ads/nativeads/NativeAd;"
            3 -> "getMyTargetNativeAd(Ljava/lang/String;)Lcom/my/target/nativeads/NativeAd;"
            else -> "handleEvent(Lru/bramemex/aniblast/title_list/new_screen/mvi/entity/TitleListOneTimeEvent;)V"
        },
        0,
    ),
    (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p0 as TitleListOneTimeEvent
                val receiver = boundReceiver as CatalogFragment
                // When binding is null, for example after the view is gone, the event is dropped
                // before any view is touched. This includes events such as navigation that do not
                // themselves need the binding.
                val binding = receiver.binding ?: return Unit
                when (event) {
                    is NavigateBackAction -> receiver.screensRouter.childScreenRouters.getRouter(receiver.rootPageView).exit()
                    is ClearSearchAction -> {
                        // The watcher is detached before setText so that the programmatic clear
                        // does not reach it. updateSearchWatcher is called only after the text and
                        // the scroll position have been changed.
                        binding.searchField.removeTextChangedListener(receiver.searchWatcher)
                        binding.searchField.setText(null)
                        receiver.scrollListsToTop()
                        receiver.updateSearchWatcher()
                    }
                    is OpenInBrowserAction -> ScreenNavigator.`openInBrowser$default`(receiver.screensRouter, event.url)
                    is OpenAnimePageDefaultAction -> ScreenNavigator.`openAnimePage$default`(
                        receiver.screensRouter,
                        event.url,
                        event.site,
                        receiver.rootPageView,
                    )
                    is OpenMangaPageAction -> ScreenNavigator.`openMangaPage$default`(
                        receiver.screensRouter,
                        event.url,
                        event.site,
                        receiver.rootPageView,
                    )
                    is ShowAnimeFiltersAction -> {
                        // The filter dialogs are shown on the child fragment manager, and each
                        // dialog type uses its own fixed tag.
                        val fragmentManager = receiver.childFragmentManager
                        val factory = TitleTypeFragmentFactory.animeFactory
                        (factory.invoke() as DialogFragment).show(fragmentManager, "dialog:anime-filters")
                    }
                    is ShowMangaFiltersAction -> {
                        val fragmentManager = receiver.childFragmentManager
                        val factory = TitleTypeFragmentFactory.mangaFactory
                        (factory.invoke() as DialogFragment).show(fragmentManager, "dialog:manga-filters")
                    }
                    is OpenPlayerAtEpisodeAction -> {
                        // Builds a new chain on the root page's router. The anime page screen is
                        // listed first and the player activity for the requested episode second.
                        val rootPage = receiver.rootPageView
                        val fragmentAnim = FragmentAnimation.default_
                        val animeInfo = event.animeInfo
                        val navigator = receiver.screensRouter.childScreenRouters.getRouter(rootPage)
                        val url = animeInfo.url
                        val site = animeInfo.site
                        navigator.newChain(
                            fragmentScreen(
                                "screen:anime-page",
                                fragmentAnim = fragmentAnim,
                                creator = PageScreenLambda(url, site, rootPage, 0),
                            ),
                            activityScreen("screen:video-player", PlayerIntentCreator(event.episodeNumber, animeInfo)),
                        )
                    }
                    is ReloadTitleListAction -> receiver.pagingController?.refresh()
                    is ScrollToTopSignal -> receiver.scrollListsToTop()
                    is OpenMangaInfoAction -> {
                        // Uses the same chain shape as the anime branch. The second entry is a
                        // manga reader fragment for the event's chapter instead of a player
                        // activity.
                        val rootPage = receiver.rootPageView
                        val fragmentAnim = FragmentAnimation.default_
                        val mangaInfo = event.mangaInfo
                        val navigator = receiver.screensRouter.childScreenRouters.getRouter(rootPage)
                        val url = mangaInfo.url
                        val site = mangaInfo.site
                        navigator.newChain(
                            fragmentScreen(
                                "screen:manga-page",
                                fragmentAnim = fragmentAnim,
                                creator = PageScreenLambda(url, site, rootPage, 1),
                            ),
                            fragmentScreen(
                                "screen:manga-reader",
                                creator = ZalveLixArgs(event.chapter, mangaInfo, rootPage, 15),
                            ),
                        )
                    }
                    is ShowSnackBarAction -> {
                        // container is nullable in the binding, and when it is absent no snackbar
                        // is shown at all.
                        val container = binding.container
                        if (container != null) {
                            // Snackbar on the root view, anchored above the container
                            val snackbar = Snackbar.make(binding.root, event.messageRes, Snackbar.LENGTH_SHORT)
                            snackbar.setAnchorView(container)
                            snackbar.show()
                        }
                    }
                    is ShowSitesMenuAction -> {
                        // The keyboard is hidden through the host activity, but only while the
                        // fragment is attached.
                        receiver.activity?.let { hideKeyboard(it) }
                        // binding is read again here. The menu opens only when the binding exists
                        // and the parser icon is visible, because the popup is anchored to that
                        // icon.
                        val currentBinding = receiver.binding
                        if (currentBinding != null) {
                            val parserIcon = currentBinding.ivParser
                            if (parserIcon.visibility == View.VISIBLE) {
                                val menuBinding = PopupSitesMenuBinding.inflate(receiver.layoutInflater)
                                // The popup wraps its content in both dimensions, and the last
                                // argument true makes it focusable.
                                val window = PopupWindow(
                                    menuBinding.root,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    true,
                                )
                                // The elevation is computed by toPixels(1, 10f) and converted to
                                // Float.
                                window.elevation = toPixels(1, 10f).toFloat()
                                // The container is emptied first, so each opening shows exactly
                                // one row per site in event.sites.
                                menuBinding.sitesContainer.removeAllViews()
                                for (site in event.sites) {
                                    val itemBinding = ItemSiteMenuBinding.inflate(receiver.layoutInflater)
                                    // setDefaultFocusHighlightEnabled exists only from API 26,
                                    // which is why the call is guarded.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        itemBinding.root.setDefaultFocusHighlightEnabled(false)
                                    }
                                    itemBinding.root.clipToOutline = true
                                    // Only the row equal to the event's selected site gets a
                                    // background colour and requests focus. Every other row passes
                                    // null to setBackgroundColorRes.
                                    val selectedSite = event.site
                                    setBackgroundColorRes(
                                        itemBinding.root,
                                        if (site == selectedSite) 2131099724 else null,
                                    )
                                    if (site == selectedSite) {
                                        itemBinding.root.requestFocus()
                                    }
                                    itemBinding.name.text = site.parserName
                                    itemBinding.icon.setImageResource(iconResOf(site))
                                    // Only the SHIKIMORI icon is tinted. Every other site gets a
                                    // null tint list, which clears any tint on the view.
                                    itemBinding.icon.imageTintList =
                                        if (site == Site.SHIKIMORI) {
                                            ColorStateList.valueOf(ContextCompat.getColor(itemBinding.root.context, 2131099818))
                                        } else {
                                            null
                                        }
                                    // A row click reports the site to the view model before
                                    // closing the popup. window is captured from the enclosing
                                    // scope.
                                    itemBinding.root.setOnClickListener {
                                        receiver.viewModel.onEvent(OnSiteClick(site))
                                        window.dismiss()
                                    }
                                    menuBinding.sitesContainer.addView(itemBinding.root)
                                }
                                // The menu drops below the parser icon with no offset and is
                                // aligned to its end edge.
                                window.showAsDropDown(parserIcon, 0, 0, Gravity.END)
                            }
                        }
                    }
                    is ShowToastAction -> Toast.makeText(
                        receiver.context,
                        event.message.asString(receiver.requireContext()),
                        Toast.LENGTH_SHORT,
                    ).show()
                    is OpenTitleCalendarAction -> {
                        val rootPage = receiver.rootPageView
                        val fragmentManager = receiver.childFragmentManager
                        val calendarItems = event.calendarItems
                        // TaskLambda is invoked once to build the calendar details dialog from the
                        // items and the root page. Its result is cast to DialogFragment before it
                        // is shown.
                        val dialogFactory: () -> Any? = TaskLambda(calendarItems, 17, rootPage)
                        (dialogFactory.invoke() as DialogFragment).show(fragmentManager, "dialog:calendar-details")
                    }
                    is OpenSettingsAction -> ScreenNavigator.`openSettings$default`(
                        receiver.screensRouter,
                        receiver.rootPageView,
                        event.section,
                        0,
                    )
                    is StartVoiceInputAction -> {
                        // There are three outcomes. Without a speech recognizer on the device a
                        // toast is shown. With RECORD_AUDIO granted, animationController is
                        // started if it is present. Otherwise the permission is requested through
                        // launcher.
                        if (!SpeechRecognizer.isRecognitionAvailable(receiver.requireContext())) {
                            Toast.makeText(
                                receiver.context,
                                2131952315,
                                Toast.LENGTH_SHORT,
                            ).show()
                        } else if (
                            ContextCompat.checkSelfPermission(
                                receiver.requireContext(),
                                Manifest.permission.RECORD_AUDIO,
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            receiver.animationController?.start()
                        } else {
                            receiver.launcher.launch(Manifest.permission.RECORD_AUDIO)
                        }
                    }
                    is SetSpeechTextAction -> {
                        // Uses the same detach, set and update order as the clear branch, so the
                        // recognized text does not reach the watcher as typing.
                        binding.searchField.removeTextChangedListener(receiver.searchWatcher)
                        val text = event.text
                        binding.searchField.setText(text)
                        // The cursor moves to the end of the new text, and a null text places it
                        // at 0.
                        binding.searchField.setSelection(text?.length ?: 0)
                        receiver.scrollListsToTop()
                        receiver.updateSearchWatcher()
                    }
                    is PagingEventSink -> ScreenNavigator.`openAllDownloaded$default`(
                        receiver.screensRouter,
                        event.item,
                        receiver.rootPageView,
                    )
                    else -> {}
                }
                return Unit
            }
            1 -> {
                // Kind 1 passes the click action unchanged to the view model.
                val action = p0 as ClickAction
                val receiver = boundReceiver as TitleViewModel
                receiver.accept(action)
                return Unit
            }
            2 -> {
                val s = p0 as String
                val receiver = boundReceiver as TitleViewModel
                // Yandex ads are keyed by the plain string. A missing entry or a value of another
                // type yields null through the safe cast.
                val ad = receiver.ads[s]
                return ad as? NativeAd
            }
            else -> {
                val s = p0 as String
                val receiver = boundReceiver as TitleViewModel
                // The lookup uses the mt_ prefix, and a missing entry or a mismatched type gives
                // null.
                val id = "mt_$s"
                val ad = receiver.ads[id]
                return ad as? com.my.target.nativeads.NativeAd
            }
        }
    }
}
