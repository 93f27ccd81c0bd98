package app.blast

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u_2
import adapters.PageListAdapter
import app.blast.databinding.FragmentBlastBinding
import app.blast2.BackClick
import app.blast.mvi.entity.BlastOneTimeEvent
import app.pages.RootPage
import app.extensions.DisposableFactory
import app.fragments.factories.ScreenNavigator
import app.pages.TitlePageAction
import viewext.observeViewModel
import app.ui.runOnActionDown
import app.views.addSpacingDecoration
import com.google.android.gms.internal.measurement.i1_2

class BlastFragment : HiltFragment() {
    var measurement: i1_2? = null
    private var pageAdapter: PageListAdapter? = null
    /**
     * No locking: the lazy only returns this fragment, so every lambda built on it shares one
     * owner.
     */
    private val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }

    lateinit var screensRouter: ScreenNavigator
    /**
     * Nothing is created until viewModel.value is first read, in onCreate.
     */
    private val viewModel = ViewModelLazy(StatsCollector::class, ViewModelStoreLambda(ownerLazy, 0), { defaultViewModelProviderFactory }, ViewModelExtrasLambda(ownerLazy, 0))
    val rootPage: RootPage by DisposableFactory.argument()
    val binding: FragmentBlastBinding by DisposableFactory.viewBinding(this, FragmentBlastBinding::bind)

    override fun onDestroyView() {
        // The adapter is released and detached before super.onDestroyView, so the list keeps no
        // reference to it after the view is gone.
        val adapter = pageAdapter
        if (adapter != null) {
            adapter!!.release()
        }
        pageAdapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on every resume, not only the first.
        binding.recyclerView.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, because onDestroyView releases the previous one.
        this.pageAdapter = PageListAdapter()
        val recyclerView: RecyclerView = binding.recyclerView

        recyclerView.adapter = pageAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        // no change animations, custom durations
        val itemAnimator = u_2().apply {
            g = false
            c = 120
            d = 120
            e = 150
        }

        recyclerView.itemAnimator = itemAnimator
        val spacing = DisposableFactory.dimenPx(2131165312, recyclerView)
        recyclerView.addSpacingDecoration(spacing, false)

        binding.root.runOnActionDown(AnimeInfoCache(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing starts in onCreate, so it runs once per fragment instance, not once per
        // created view.
        observeViewModel(viewModel.value, ::handleEvent, AnimeInfoCache(this, 2))
    }

    private fun handleEvent(event: BlastOneTimeEvent) {
        screensRouter.handle(event, rootPage)
    }

    override fun onViewReady() {
        viewModel.value.dispatch(BackClick)
    }

    companion object {
        @JvmField
        val titlePageAction = TitlePageAction()
    }
}
