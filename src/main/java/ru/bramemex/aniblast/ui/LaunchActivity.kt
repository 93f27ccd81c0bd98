/*
 * Hosts the app's main screen. It inflates the layout and sends deep links and other view-model
 * flows to the screen router while the activity is started. It also hears the server status
 * broadcasts through serverController's receiver. The Cicerone navigator is attached only between
 * onResumeFragments and onPause. The status receiver and the auto-rotation observer are registered
 * in onCreate and undone in onDestroy. The bottom selection menu, with its swipe-to-cancel
 * gesture, is set up only on non-watch devices.
 */
package ru.bramemex.aniblast.ui

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.navigation3.ComponentHolder
import app.fragments.factories.ScreenNavigator
import app.navigation3.InjectableActivity
import app.navigation3.LaunchSetupCoroutine
import app.navigation3.MainViewModel
import app.navigation3.NavigationBarColorListener
import app.navigation3.SettingsRotationObserver
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.material.navigation.NavigationBarView
import zalvelix.PipCompat
import dev.chrisbanes.insetter.Insetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import localization.setLocale
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.databinding.ActivityLaunchBinding
import viewbinding.LazyAtomic
import app.server.ServerConnectionManager
import settings.Language
import util.DeviceMode

class LaunchActivity : InjectableActivity(0) {

    val viewModel: MainViewModel by viewModels()

    private val bindingDelegate = LazyAtomic(this, ActivityLaunchBinding::inflate)

    val binding: ActivityLaunchBinding by bindingDelegate


    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    private val settingsObserver by lazy { SettingsRotationObserver(this, mainHandler) }
    // The tabs router's commands (NewTabRootScreen, ForwardTab, OpenInBrowser) are app.navigation2.ScreenNavigator's.
    private val navigator by lazy { app.navigation2.ScreenNavigator(this, R.id.container, supportFragmentManager, supportFragmentManager.fragmentFactory) }
    /**
     * serverController, navigatorHolder and screensRouter must be set before onCreate uses them.
     * The receiver registration and the deep-link and menu setup all read them, and an unset one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var serverController: ServerConnectionManager
    lateinit var navigatorHolder: NavigatorHolder
    lateinit var screensRouter: ScreenNavigator

    val bottomNavReselectListener: NavigationBarColorListener = NavigationBarColorListener(
        this,

    )

    val bottomNavSelectListener: NavigationBarColorListener = NavigationBarColorListener(
        this,

    )

    /**
     * Paired with onPause, so the navigator is attached only while fragments are resumed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    /**
     * Null when the navigation bar is not a NavigationBarView; in that case the item listeners
     * below are not set.
     */
    val bottomNavigationView: NavigationBarView?
        get() = binding.navigationBar as? NavigationBarView


    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is set before super.onCreate so that it applies before any view is created.
        setTheme(R.style.Theme_Aniblast)
        super.onCreate(savedInstanceState)

        // A saved state means the activity is being recreated and its launch deep link was already
        // handled, so the link is taken only on first creation.
        if (savedInstanceState == null) {
            intent?.data?.let { uri ->
                viewModel.handleDeepLink(uri)
            }
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // onCreate does not wait for this. Because onCreate runs again on each recreation, it
        // launches initialize again too.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.initialize()
        }

        val deepLinkScreens = viewModel.deepLinkScreens.onEach { screen ->
            screensRouter.navigateTo(screen)
        }
        lifecycleScope.launch {
            // repeatOnLifecycle collects only while the activity is at least started and restarts
            // the collection on each return to started, so navigation does not run while the
            // activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                deepLinkScreens.collect()
            }
        }
        // The app-unavailable screen, once initialize finds Remote Config's "app_available" false.
        val appUnavailable = viewModel.appUnavailable.onEach(LaunchSetupCoroutine(this, null) as suspend (Unit) -> Unit)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                appUnavailable.collect()
            }
        }


        // The locale is forced to Russian before setContentView, on the activity and also on the
        // application context when that is a separate object.
        setLocale(this, Language.RUSSIAN.locale)
        if (applicationContext != this) {
            setLocale(applicationContext, Language.RUSSIAN.locale)
        }
        setContentView(binding.root)


        Insetter.builder()
            .setOnApplyInsetsListener(NavigationBarColorListener(this))
            .applyToView(binding.root)
        bottomNavigationView?.setOnItemSelectedListener(bottomNavSelectListener)
        bottomNavigationView?.setOnItemReselectedListener(bottomNavReselectListener)

        // notifyForDescendants is true; onDestroy unregisters this observer.
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, settingsObserver
        )

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // check.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0
                )
            }
        }

        // These are the same three actions that onStatusChanged broadcasts for Connected,
        // Disconnected and Failed.
        val filter = IntentFilter().apply {
            addAction("ru.bramemex.aniblast.STARTED")
            addAction("ru.bramemex.aniblast.STOPPED")
            addAction("ru.bramemex.aniblast.FAILED")
        }

        if (Build.VERSION.SDK_INT >= 33) {
            PipCompat.registerStatusReceiver(
                this, serverController.statusReceiver, filter
            )

        } else {
            // Below API 33 no export flag is passed; onDestroy unregisters the receiver whichever
            // branch registered it.
            registerReceiver(serverController.statusReceiver, filter)
        }

        // The pending-download menu (its class, app.navigation3.ComponentHolder, written from this call):
        if (!DeviceMode.isWatch(this)) {
            binding.selectionMenu?.let { typeSelectionMenu ->
                val fragmentManager = supportFragmentManager
                val selectionController = ComponentHolder(
                    typeSelectionMenu,
                    fragmentManager,
                    screensRouter,
                    viewModel::cancelPendingSelection,
                    viewModel::cancelAllPendingSelections
                )
                // The window draws behind the system bars, so the menu container pads its bottom
                // by the system-bar inset. Returning the insets unchanged leaves them for other
                // listeners.
                ViewCompat.setOnApplyWindowInsetsListener(typeSelectionMenu.container) { view, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.updatePadding(bottom = systemBars.bottom)
                    insets
                }
                // Gesture state shared by the two touch listeners below and kept across the events
                // of one gesture.
                var touchStartY = 0f
                var isSwipeHandled = false
                var isListTouched = false
                // Marks the list as touched from any event until UP or CANCEL. Returning false
                // leaves scrolling to the list itself.
                typeSelectionMenu.list.setOnTouchListener { _, event ->
                    isListTouched = event.actionMasked != MotionEvent.ACTION_UP &&
                        event.actionMasked != MotionEvent.ACTION_CANCEL
                    false
                }
                // A downward swipe over the menu, outside the list, cancels the pending selections
                typeSelectionMenu.container.setOnTouchListener { _, event ->
                    when (event.actionMasked) {
                        // Each new press resets the flag, so the cancel can fire again in the next
                        // gesture.
                        MotionEvent.ACTION_DOWN -> {
                            touchStartY = event.y
                            isSwipeHandled = false
                        }
                        // Any downward move counts, with no distance threshold: a press at y = 100
                        // that moves to y = 101 cancels everything. isSwipeHandled keeps it from
                        // firing twice in one gesture.
                        MotionEvent.ACTION_MOVE -> if (!isSwipeHandled && !isListTouched && event.y > touchStartY) {
                            isSwipeHandled = true
                            selectionController.onCancelAll()
                        }
                    }
                    // The event is consumed only after the swipe has fired.
                    isSwipeHandled
                }
                // Each emitted list of pending selections is rendered, but only while the activity
                // is started.
                val pendingSelections = viewModel.pendingSelections.onEach { selections ->
                    selectionController.render(selections)
                }
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        pendingSelections.collect()
                    }
                }


            }
        }

        // Lets content draw edge to edge; the inset listeners above supply the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Passing null removes all callbacks and messages, so none of them run on the destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null)
        unregisterReceiver(serverController.statusReceiver)
        contentResolver.unregisterContentObserver(settingsObserver)


    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every later intent that carries data is passed on, unlike the launch intent, which is
        // skipped on recreation.
        val data = intent.data ?: return
        viewModel.handleDeepLink(data)
    }

    override fun onPause() {
        // Detached before super.onPause, which closes the window opened in onResumeFragments.
        navigatorHolder.removeNavigator()
        super.onPause()
    }




}
