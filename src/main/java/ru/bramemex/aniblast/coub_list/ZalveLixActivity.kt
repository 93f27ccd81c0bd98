/*
 * Shows a list of pages in a RecyclerView that scrolls vertically in portrait and horizontally in
 * landscape, snaps to an item once scrolling stops, and applies window insets to the list and the
 * back button. onCreate builds the binding and the adapter, sets up the list and starts a
 * lifecycle collector. onDestroy detaches the snap helper and drops the binding and the adapter,
 * so the views are not held after destruction. Pause and resume are forwarded to the view model as
 * events.
 */
package ru.bramemex.aniblast.coub_list

import adapters.PageListAdapter
import android.content.res.Resources
import android.media.AudioFocusRequest
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import app.ui.loading.ThanksBannerMyTargetViews
import app.calendar.OnPause
import app.calendar.OnResume
import extensions.addEdgeSpacing
import extensions.attachSnapOnIdle
import extensions.screenHeight
import dev.chrisbanes.insetter.applyInsetter as applyInsets
import kotlinx.coroutines.launch
import scrolling.ScrollMode
import zalvelix.wiring.AdapterFactory
import zalvelix.wiring.ZalveLixActionHandler
import zalvelix.wiring.CoubPlayerViewModel
import zalvelix.wiring.HiltBaseActivity
import zalvelix.wiring.LifecycleCollector
import zalvelix.wiring.SettingsConfigurer
import kotlin.math.roundToInt

class ZalveLixActivity : HiltBaseActivity() {


    var adapter: PageListAdapter? = null
    /**
     * Nullable so that onDestroy can release it; every use goes through a safe call.
     */
    var binding: ThanksBannerMyTargetViews? = null
    var audioFocusRequest: AudioFocusRequest? = null
    val viewModel by viewModels<CoubPlayerViewModel> { app.state.ProviderLambda(22, this).invoke() as androidx.lifecycle.ViewModelProvider.Factory }
    /** The activity component, whose assisted factory builds the feed's view model (ProviderLambda case 22). */
    val viewModelAssistedFactory: app.di.ActivityModule get() = generatedComponent() as app.di.ActivityModule

    val lazyHelper = lazy { AdapterFactory.listFactory() }
    /**
     * Lazy, so onCreate and onDestroy work on the same instance; the factory result must be a
     * SnapHelper, or the cast throws.
     */
    private val snapHelper = lazy<SnapHelper> { AdapterFactory.recyclerFactory() as SnapHelper }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThanksBannerMyTargetViews.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Runs in lifecycleScope, so the collection is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            LifecycleCollector(this@ZalveLixActivity).collect()
        }

        adapter = PageListAdapter()
        binding?.backButton?.setOnClickListener { finish() }
        binding?.recyclerView?.apply {
            val linearLayoutManager = LinearLayoutManager(
                this@ZalveLixActivity,
                if (!isLandscape) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                false
            )
            linearLayoutManager.initialPrefetchItemCount = 5
            layoutManager = linearLayoutManager
            adapter = this@ZalveLixActivity.adapter
            itemAnimator = null
            isFocusable = false
            isFocusableInTouchMode = false
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            // 32dp is converted with the system display density; for example, a density of 2.0
            // gives 64 pixels.
            addEdgeSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32F, Resources.getSystem().displayMetrics)
                    .roundToInt(),
                false
            )
            // In portrait the top and bottom padding is half the screen height minus an eighth of
            // it: 1600 px gives 800 - 200 = 600 px each, leaving a 400 px band between them.
            setPadding(
                0,
                if (isLandscape) 0 else this@ZalveLixActivity.screenHeight / 2 - this@ZalveLixActivity.screenHeight / 8,
                0,
                if (isLandscape) 0 else this@ZalveLixActivity.screenHeight / 2 - this@ZalveLixActivity.screenHeight / 8
            )
        }
        // Detaching the snap helper and removing existing scroll listeners before attachSnapOnIdle
        // leaves the list with a single snap setup.
        snapHelper.value.attachToRecyclerView(null)
        binding?.recyclerView?.clearOnScrollListeners()
        binding?.recyclerView?.attachSnapOnIdle(
            snapHelper.value, ScrollMode.NOTIFY_ON_SCROLL_STATE_IDLE, false,
            actionHandler = ZalveLixActionHandler(this)
        )
        binding?.backButton?.applyInsets(SettingsConfigurer(this, 1))
        binding?.recyclerView?.applyInsets(SettingsConfigurer(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The RecyclerView lets go of the adapter before the adapter is cleared and dropped.
        snapHelper.value.attachToRecyclerView(null)
        binding?.recyclerView?.adapter = null
        binding = null
        adapter?.clear()
        adapter = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.dispatch(OnPause.instance)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(OnResume.instance)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
