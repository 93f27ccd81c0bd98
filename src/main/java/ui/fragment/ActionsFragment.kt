package ui.fragment

import adapters.PageListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.db.queries.BundlePreferenceStore
import app.db.queries.QueryBundle
import app.favorites3.Close
import app.favorites3.FavoriteFiltersState
import app.flow.collectors.TitleSyncState
import app.state.ProviderLambda
import kotlinx.coroutines.launch
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.TitleType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The favourite-filters sheet of the bookmarks screen (shown by FavoriteFiltersClickListener under
 * "FavoriteFiltersBottomSheet"). It stood nowhere; written from its callers: the title type set
 * through titleTypeDelegate before it is shown; its base InjectableFragment injects the activity's
 * action provider and its store's factories (app.ui.screens.ScreenViewModelFactory case 4, which
 * ProviderLambda case 27 builds over the title type, reads them as a QueryBundle). The store's rows (the watch status options,
 * the year and genre chips of FilterStateBuilder) fill its list and send their choices into the
 * action provider; ActionClickListener sends apply (CloseClick, the store then closes the sheet)
 * and reset (ResetClick), which shows while a filter is set.
 */
class ActionsFragment : InjectableFragment() {

    @JvmField
    var actionProvider: TitleSyncState? = null

    /** The store's four factories, set by InjectableFragment on attach. */
    @JvmField
    var preferenceStore: BundlePreferenceStore? = null

    /** The owner of the store's factory (ProviderLambda's else case hands it to ScreenViewModelFactory case 4). */
    val viewModelAssistedFactory: Any? get() = preferenceStore?.let(::QueryBundle)

    /** The title type, kept in the arguments so the sheet reopens for the same tab. */
    @JvmField
    val titleTypeDelegate = object : ReadWriteProperty<ActionsFragment, TitleType> {
        override fun getValue(thisRef: ActionsFragment, property: KProperty<*>): TitleType =
            thisRef.requireArguments().getSerializable(property.name) as TitleType

        override fun setValue(thisRef: ActionsFragment, property: KProperty<*>, value: TitleType) {
            thisRef.arguments = (thisRef.arguments ?: Bundle()).apply { putSerializable(property.name, value) }
        }
    }
    val titleType: TitleType by titleTypeDelegate

    @Suppress("UNCHECKED_CAST")
    val viewModel: RetainedFlowWrapper by viewModels(factoryProducer = ProviderLambda(27, this) as () -> ViewModelProvider.Factory)

    private val rows = PageListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_favorite_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rows
        }
        val reset = view.findViewById<View>(R.id.btnReset)!!
        view.findViewById<View>(R.id.btnApply)!!.setOnClickListener(ActionClickListener(this, 0))
        reset.setOnClickListener(ActionClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                val viewState = (it as FavoriteFiltersState).viewState
                rows.update(viewState.items)
                reset.visibility = if (viewState.isResetVisible) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { if (it is Close) dismiss() }
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ActionsFragment::titleType)

        /** The same, under the name ProviderLambda case 27 reads. */
        @JvmField
        val PROPERTIES = delegatedProperties
    }
}
