package app.navigation3

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.titles5.LazyServices
import app.titles5.DataSourcePair
import app.navigation2.CommandHistory
import app.navigation2.KeyedFragmentScreen
import app.fragments.factories.ForwardTab
import app.character.ActionDispatcher
import app.pages.AnimePage
import app.pages.NewEpisodesPage
import app.pages.RootPage
import app.titles5.DownloadRepositoryImpl
import app.attrs2.TitlePageEvent
import app.pages.FragmentAnimation
import app.player.ui.ActionViewModel
import app.parsers.ParserRegistry
import ru.bramemex.aniblast.deeplink.main.MainDeepLink
import ru.bramemex.aniblast.deeplink.titlePage.TitlePageDeepLink
import app.library.RemoteConfigReader
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel(
    private val tabsFragmentRouter: CommandHistory,
    systemUseCase: LazyServices,
    private val remoteConfigUseCase: DataSourcePair,
    private val deepLinkHandler: ParserRegistry,
    private val settingsRepository: DownloadRepositoryImpl,
) : ActionViewModel() {
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a late collector still gets the most
     * recent event. Older unread events are dropped.
     */
    private val pendingEvents = MutableSharedFlow<TitlePageEvent>(
        replay = BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val eventSender = pendingEvents.asSharedFlow()

    /**
     * Upstream stays collected for 5 s after the last subscriber leaves, so a quick resubscribe
     * reuses it. Until the first value arrives, subscribers see an empty list.
     */
    val currentState = settingsRepository.observePendingSelections().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5000,
        ),
        initialValue = emptyList(),
    )

    /** currentState under the name LaunchActivity's pending-download menu reads it by. */
    val pendingSelections get() = currentState

    /**
     * Opens the ANIME root tab up front. switchRootPage requires tabsFragmentRouter.last to be
     * non-null and fails with a newRootTab hint otherwise.
     */
    init {
        val rootPage = RootPage.ANIME
        tabsFragmentRouter.newRootTab(
            KeyedFragmentScreen(
                ActionDispatcher(rootPageKey = rootPage),
                rootPage = rootPage,
                animation = FragmentAnimation.NONE,
            )
        )

        // catch sits after onEach, so it also ends on a failing emit. Any error just stops
        // forwarding without crashing the ViewModel.
        val subscription = systemUseCase.secondary.value
            .onEach { pendingEvents.emit(it) }
            .catch { }
        sendAction(action = subscription)
    }

    fun handleDeepLink(uri: Uri) {
        // Links with any other scheme are ignored.
        if (uri.scheme != DEEPLINK_SCHEME) return

        // A URI no parser recognises opens the main screen.
        val parser = deepLinkHandler.resolve(uri)
            ?: MainDeepLink // fallback на главную

        // Every parser class needs a registered executor, otherwise this throws
        // IllegalStateException.
        val executor = deepLinkHandler.executorsById[parser::class] ?: error(
            "No DeepLinkExecutor registered for ${parser::class.qualifiedName}"
        )

        val router = executor.router

        // The executor kind selects which screen the link opens
        return when (executor.kind) {
            0 -> {
                val fKey = RootPage.ANIME
                router.newRootTab(
                    screen = KeyedFragmentScreen(
                        fragmentFactory = ActionDispatcher(rootPageKey = fKey),
                        rootPage = fKey,
                        animation = FragmentAnimation.NONE,
                    )
                )
            }

            1 -> {
                val key = RootPage.PROFILE
                router.newRootTab(
                    screen = KeyedFragmentScreen(
                        fragmentFactory = ActionDispatcher(
                            rootPageKey = key,
                            fragment = NewEpisodesPage(key)
                        ),
                        rootPage = key,
                        animation = FragmentAnimation.NONE,
                    )
                )
            }

            else -> {
                // Kinds other than 0 and 1 must come with a TitlePageDeepLink parser. Any other
                // parser throws ClassCastException here.
                parser as TitlePageDeepLink
                val fKey = RootPage.ANIME
                router.newRootTab(
                    screen = KeyedFragmentScreen(
                        ActionDispatcher(
                            rootPageKey = fKey,
                            fragment = AnimePage(parser.url, parser.site, fKey),
                        ),
                        rootPage = fKey,
                        animation = FragmentAnimation.NONE,
                    )
                )
            }
        }
    }

    private companion object {
        private const val DEEPLINK_SCHEME = "ru.aniblast"
        private const val BUFFER_CAPACITY = 1
    }

    /** The pending-download menu's cancels (LaunchActivity's ComponentHolder): one selection by id, or all. */
    fun cancelPendingSelection(id: Long) {
        viewModelScope.launch { settingsRepository.cancelPendingSelection(id) }
    }

    fun cancelAllPendingSelections() {
        viewModelScope.launch { settingsRepository.cancelAllPendingSelections() }
    }

    /**
     * Screens for the main router (LaunchActivity navigates to each while started). Nothing sends into it
     * yet: the links open through handleDeepLink.
     */
    val deepLinkScreens = MutableSharedFlow<Screen>()

    /** One Unit each time initialize finds the app unavailable, kept until LaunchActivity takes it. */
    private val appUnavailableEvents = Channel<Unit>(Channel.CONFLATED)

    val appUnavailable = appUnavailableEvents.receiveAsFlow()

    /**
     * Run by LaunchActivity on each create: reads Remote Config's "app_available" gate (default true,
     * RemoteConfigDefaults) and, when it is off, sends on appUnavailable.
     */
    suspend fun initialize() {
        val remoteConfig = (remoteConfigUseCase.primary as RemoteConfigReader).remoteConfig
        if (!remoteConfig.isEnabled("app_available")) {
            appUnavailableEvents.send(Unit)
        }
    }

    fun dispatchRootPage(rootPage: RootPage) {
        tabsFragmentRouter.pendingCurrentRoute(rootPage)
    }

    fun switchRootPage(rootPage: RootPage) {
        KeyedFragmentScreen(
            fragmentFactory = ActionDispatcher(rootPageKey = rootPage),
            rootPage = rootPage,
            animation = FragmentAnimation.NONE
        ).run {
            requireNotNull(tabsFragmentRouter.last) { "First call 'newRootTab(screen)'" }
                .let { tab ->
                    val anim = if (rootPage.ordinal > tab.key.ordinal) {
                        FragmentAnimation.SHARED_X_AXIS_LEFT
                    } else {
                        FragmentAnimation.SHARED_X_AXIS_RIGHT
                    }
                    setAnimation(animation = anim)
                }
            // The screen is pushed and recorded before last is replaced, so the animation above
            // compared against the previous page.
            tabsFragmentRouter.push(tab = ForwardTab(fragmentScreen = this))
            tabsFragmentRouter.history(rootPage = this)

            tabsFragmentRouter.last = this
        }
    }
}

// The router's, the screen's and the tab factory's Java forms under the names and parameters this file calls them by:
// CommandHistory.pushScreen, KeyedFragmentScreen's constructor (no callback; the tab's container cleared) and
// ActionDispatcher's tab root kind (1).
private fun CommandHistory.newRootTab(screen: KeyedFragmentScreen) = pushScreen(screen)

private fun KeyedFragmentScreen(fragmentFactory: ActionDispatcher, rootPage: RootPage, animation: FragmentAnimation) =
    KeyedFragmentScreen(fragmentFactory, null, animation, rootPage, true)

private fun ActionDispatcher(rootPageKey: RootPage, fragment: Any? = null) = ActionDispatcher(rootPageKey, 1, fragment)

// The Java members and constructor this file calls with named arguments, under those parameter names (each hands on to
// the Java form: Kotlin passes no named argument to a Java function).
private fun ForwardTab(fragmentScreen: KeyedFragmentScreen) = ForwardTab(fragmentScreen)

private fun KeyedFragmentScreen.setAnimation(animation: FragmentAnimation) = setAnimation(animation)

private fun CommandHistory.push(tab: ForwardTab) = push(tab)

private fun CommandHistory.history(rootPage: KeyedFragmentScreen) = history(rootPage)

private fun ActionViewModel.sendAction(action: kotlinx.coroutines.flow.Flow<*>) = sendAction(action)
