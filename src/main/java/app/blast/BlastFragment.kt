/*
 * Shows a root page as a vertical RecyclerView list, with a view model created lazily against the
 * fragment's own store. onCreate subscribes to the view model and sends one-time navigation events
 * to handleEvent. onViewCreated builds a new adapter and list setup for each view, and
 * onDestroyView clears and drops them. The adapter field is null whenever no view exists.
 */
package app.blast

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import adapters.PageListAdapter
import ui.binding2.LinearRecyclerBinding as FragmentBlastBinding
import app.blast2.BackClick
import app.blast2.NavigationEvent as BlastOneTimeEvent
import app.pages.RootPage
import app.extensions.DisposableFactory
import app.fragments.factories.ScreenNavigator
import viewext.observeViewModel
import dev.chrisbanes.insetter.applyInsetter as runOnActionDown
import app.views.addSpacingDecoration
import com.google.android.gms.internal.measurement.i1_2

class BlastFragment : HiltFragment() {
    @JvmField
    var measurement: i1_2? = null
    /** The view model's component (ProviderLambda case 15 builds the profile's factory over it). */
    val viewModelAssistedFactory: i1_2 get() = measurement!!
    // (read by InsetsConfigurer, which submits the state's items to it)
    var adapter: PageListAdapter? = null
    /**
     * The fragment itself is the store owner, and no locking is used. Its only readers are the
     * store and extras suppliers below.
     */
    private val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }

    lateinit var screensRouter: ScreenNavigator
    /**
     * Nothing is built until viewModel.value is first read. The store and extras come through
     * ownerLazy, and the factory comes from ProviderLambda(15, this).
     */
    private val viewModel = ViewModelLazy(LiScreenViewModel::class, ViewModelStoreSupplier(ownerLazy, 0), app.state.ProviderLambda(15, this) as () -> androidx.lifecycle.ViewModelProvider.Factory, ViewModelExtrasLambda(ownerLazy, 0))
    val rootPage: RootPage by DisposableFactory.argument()
    val binding: FragmentBlastBinding by DisposableFactory.viewBinding(this, FragmentBlastBinding::bind)

    override fun onDestroyView() {
        // The adapter is cleared and nulled, and the RecyclerView is detached from it, before
        // super runs, so the old list is not held past the view.
        adapter?.clear()
        adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, focus goes back to the list.
        binding.recyclerView.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created fresh for each view, because onDestroyView leaves the field null.
        this.adapter = PageListAdapter()
        val recyclerView: RecyclerView = binding.recyclerView

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        // no change animations, custom durations
        val itemAnimator = DefaultItemAnimator().apply {
            // Changed items are rebound without a cross-fade. Adds and removes take 120 ms, and
            // moves take 150 ms.
            supportsChangeAnimations = false
            addDuration = 120
            removeDuration = 120
            moveDuration = 150
        }

        recyclerView.itemAnimator = itemAnimator
        val spacing = DisposableFactory.dimenPx(2131165312, recyclerView)
        recyclerView.addSpacingDecoration(spacing, false)

        binding.root.runOnActionDown(InsetsConfigurer(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of viewModel.value, so the view model is obtained here, before
        // any view exists.
        observeViewModel(viewModel.value, ::handleEvent, InsetsConfigurer(this, 2))
    }

    private fun handleEvent(event: BlastOneTimeEvent) {
        // A new reference object is built for each event and invoked with it at once.
        NavigationEventHandler(1, this, BlastFragment::class.java, "handleEvent", "handleEvent(Lapp/blast2/NavigationEvent;)V", 0).invoke(event)
    }

    override fun onViewReady() {
        viewModel.value.dispatch(BackClick.INSTANCE)
    }

    // (its companion instance was R8's shared TitlePageAction, which stands nowhere and nothing reads)
    companion object
}
