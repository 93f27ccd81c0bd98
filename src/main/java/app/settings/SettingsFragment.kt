/*
 * Runs the settings screen: it shows a list of settings items driven by SettingsViewModel and
 * carries out the view model's one-time events, such as confirmation dialogs, theme changes,
 * server start and stop, an app restart and the notification-permission flows. onCreate subscribes
 * to state and events, onViewCreated builds the adapter and RecyclerView, and onResume pushes
 * fresh notification-permission flags and a storage-size refresh to the view model. User input
 * goes out through viewModel.send and comes back as state or as events for handleEvent. The
 * adapter exists only between onViewCreated and onDestroyView, so state that arrives with no view
 * is dropped.
 */
package app.settings

import adapters.PageListAdapter
import android.Manifest
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.notifications2.NotificationChannelType
import com.jakewharton.processphoenix.ProcessPhoenix
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSettingsBinding
import decorations.addSpacingDecoration
import interactors.SettingsInteractor
import dev.chrisbanes.insetter.applyInsetter
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import androidx.core.view.isVisible
import ru.bramemex.aniblast.ui.LaunchActivity
import javax.inject.Inject
import app.settings.action.ApplyTheme
import app.settings.action.BackClick
import mvi.Exit
import mvi.HapticFeedback
import mvi.HapticFeedbackType
import app.settings.action.RefreshStorageSizes
import mvi.RequestChannelNotificationPermission
import mvi.RequestGlobalNotificationPermission
import mvi.RequestPostNotificationPermission
import mvi.RestartApp
import mvi.ScrollToPosition
import mvi.SettingsOneTimeEvent
import app.settings.action.SettingsStateMvi
import mvi.ShowClearAnimeDownloadsConfirmation
import mvi.ShowClearMangaDownloadsConfirmation
import app.settings.action.StartServer
import app.settings.action.StopServer
import app.settings.action.UpdateNotificationPermission
import app.fragments.factories.ScreenNavigator
import app.core.StyleResolver
import viewext.observe
import app.pages.RootPage
import ru.bramemex.aniblast.commons_android.utils.CenterLayoutManager
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType
import app.server.ServerConnectionManager
import theme.ThemeHelper
import app.util.argument
import ui.dimenPx
import app.util.viewBinding

@AndroidEntryPoint
class SettingsFragment : BaseHiltFragment() {

    companion object

    /**
     * Shows the clear-downloads confirmation dialogs and handles Exit by opening rootPage.
     */
    @Inject
    lateinit var screensRouter: ScreenNavigator

    // (the view model's factory holder, set by BaseHiltFragment's injection)
    @Inject
    lateinit var sharedHelper: SettingsInteractor

    /**
     * Receives the StartServer and StopServer events.
     */
    @Inject
    lateinit var serverController: ServerConnectionManager

    /**
     * The viewModels factory lambda runs on the first read of viewModel, which is in onCreate, so
     * sharedHelper and the scrollToItem argument must be set by then.
     */
    val viewModel: SettingsViewModel by viewModels { sharedHelper.factory(scrollToItem) }
    private var rootPage: RootPage by argument()
    /**
     * Nullable; it is read only when the view model's factory is built.
     */
    private var scrollToItem: SettingsItemType? by argument()
    private val binding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * Nullable so that state updates arriving while there is no view skip the list through
     * adapter?.update.
     */
    private var adapter: PageListAdapter? = null

    /**
     * Registered while the fragment is constructed, because result launchers must be registered
     * before the fragment reaches STARTED; its Boolean result goes to the callback built with
     * selector 0.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), NotificationResultCallback(this, 0) as ActivityResultCallback<Boolean>
    )

    /**
     * Its result is a map from each requested string to its granted flag, handed to the callback
     * built with selector 1.
     */
    private val channelLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), NotificationResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * Clears and drops the adapter and detaches it from the RecyclerView before super, so that
     * nothing built for this view outlives it.
     */
    override fun onDestroyView() {
        adapter?.clear()
        adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.requestFocus()
        // The three flags are re-read on every resume, since the user can change them in system
        // settings and then come back. Below API 33 POST_NOTIFICATIONS is not a runtime
        // permission, so on API 31 the first flag is true whatever the permission check would
        // return.
        viewModel.send(
            UpdateNotificationPermission(
                Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED,
                NotificationManagerCompat.from(requireContext())
                    .areNotificationsEnabled(),
                StyleResolver.isChannelEnabled(
                    requireContext(),
                    NotificationChannelType.NEW_EPISODES.channelId
                )
            )
        )
        viewModel.send(RefreshStorageSizes.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created for each view, matching the teardown in onDestroyView.
        adapter = PageListAdapter()
        binding.backButton.setOnClickListener { viewModel.send(BackClick.INSTANCE) }
        binding.recyclerView.apply {
            adapter = this@SettingsFragment.adapter
            // The second argument is 56 dp in pixels when the bottom navigation is visible, and 0
            // otherwise. At a density of 2.75 that gives 56 × 2.75 = 154 px. Visibility is checked
            // only when the view is created.
            layoutManager = CenterLayoutManager(
                requireContext(),
                if ((activity as? LaunchActivity)?.bottomNavigationView?.isVisible == true)
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, resources.displayMetrics).toInt() else 0
            )
            // With change animations off, updated items rebind in place without a crossfade. Adds
            // and removes take 120 ms and moves take 150 ms.
            itemAnimator = DefaultItemAnimator().also {
                it.supportsChangeAnimations = false
                it.addDuration = 120L
                it.removeDuration = 120L
                it.moveDuration = 150L
            }
            addSpacingDecoration(dimenPx(2131165312, this), false)
        }
        // Each key must match the requestKey passed to showConfirmDialog for that dialog on
        // childFragmentManager. Scoping the listener to viewLifecycleOwner removes it when the
        // view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "settings:clear_anime_downloads",
            viewLifecycleOwner,
            NotificationResultCallback(this, 2)
        )
        childFragmentManager.setFragmentResultListener(
            "settings:clear_manga_downloads",
            viewLifecycleOwner,
            NotificationResultCallback(this, 3)
        )
        // Pads the top for the status bar and the sides for the navigation bar, and pads the sides
        // for a display cutout only in landscape.
        binding.root.applyInsetter {
            type(statusBars = true) { padding(top = true) }
            type(navigationBars = true) { padding(horizontal = true) }
            type(displayCutout = true) { padding(horizontal = isLandscape()) }
        }
    }

    // (BaseFragment's back-press hook)
    override fun onViewReady() {
        // Sends the same action as the back button, so both ways of leaving the screen reach the
        // view model as one action.
        viewModel.send(BackClick.INSTANCE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events go to handleEvent. Each state replaces the list contents with viewState.items,
        // cast to Groupie items.
        observe<SettingsStateMvi, SettingsOneTimeEvent>(
            this,
            viewModel,
            ::handleEvent
        ) { state -> adapter?.update(state.viewState.items as List<com.xwray.groupie.Item<*>>) }
    }

    /**
     * Both confirmation dialogs share positive and negative texts and differ only in their title,
     * message and request key. The key links each dialog's result to its listener from
     * onViewCreated.
     */
    private fun handleEvent(event: SettingsOneTimeEvent) {
        when (event) {
            is ShowClearAnimeDownloadsConfirmation -> screensRouter.showConfirmDialog(
                /* title = */ getString(2131951698),
                /* message = */ getString(2131951697),
                /* textPositive = */ getString(2131951706),
                /* textNegative = */ getString(2131951705),
                /* requestKey = */ "settings:clear_anime_downloads",
                /* fm = */ childFragmentManager
            )

            is ShowClearMangaDownloadsConfirmation -> screensRouter.showConfirmDialog(
                /* title = */ getString(2131951709),
                /* message = */ getString(2131951708),
                /* textPositive = */ getString(2131951706),
                /* textNegative = */ getString(2131951705),
                /* requestKey = */ "settings:clear_manga_downloads",
                /* fm = */ childFragmentManager
            )

            is HapticFeedback -> when (event.feedbackType) {
                // Only CONFIRM produces haptic feedback; any other type is ignored.
                HapticFeedbackType.CONFIRM -> binding.root.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                else -> Unit
            }

            is ApplyTheme -> ThemeHelper.applyTheme(event.themeType)
            // (ScreenNavigator.exit: the page's router back to its root screen)
            is Exit -> screensRouter.openNewTabScreen(rootPage)
            is RestartApp -> {
                // Relaunches the app's default activity in a fresh process through ProcessPhoenix
                val context = this.context!!

                val packageName = context.packageName
                // This is the package's default launch intent. Without one the restart cannot go
                // ahead, so the code throws.
                val intent1 = context.packageManager.getLaunchIntentForPackage(packageName)
                    ?: throw IllegalStateException("Unable to determine default activity for $packageName. " + "Does an activity specify the DEFAULT category in its intent filter?")

                // Together these flags start the relaunched activity as a new task and clear the
                // existing task.
                intent1.addFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)

                // ProcessPhoenix receives the intents to start and the current process id. It
                // starts those intents and ends the process with that id, so the app comes back in
                // a fresh process.
                val intent2 = Intent(context, ProcessPhoenix::class.java)
                intent2.apply {
                    addFlags(FLAG_ACTIVITY_NEW_TASK)
                    putParcelableArrayListExtra(
                        "phoenix_restart_intents",
                        arrayListOf(intent1)
                    )
                    putExtra(
                        "phoenix_main_process_pid",
                        Process.myPid()
                    )
                }

                // Started from the fragment's context; NEW_TASK is set on the intent.
                context.startActivity(intent2)
            }

            is StopServer -> serverController.stopServer()
            is StartServer -> serverController.startServer()
            is ScrollToPosition -> binding.recyclerView.smoothScrollToPosition(
                event.position
            )

            is RequestPostNotificationPermission -> if (Build.VERSION.SDK_INT >= 33) permissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )

            is RequestGlobalNotificationPermission -> {
                // On API 26 and above this opens the system notification settings for this app's
                // package. Below 26 the event does nothing.
                if (Build.VERSION.SDK_INT >= 26) Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                    putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        requireContext().packageName
                    )
                    requireContext().startActivity(this)
                }
            }

            is RequestChannelNotificationPermission -> {
                // On API 26 and above the NEW_EPISODES channel id is sent through the
                // multiple-permissions launcher. Below 26 nothing is requested.
                if (Build.VERSION.SDK_INT >= 26) channelLauncher.launch(
                    arrayOf(
                        event.newEpisodes.channelId
                    )
                )
            }
        }
    }
}
