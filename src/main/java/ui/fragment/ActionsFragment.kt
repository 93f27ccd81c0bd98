package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.chapters.ActionProcessor
import app.component.GeneratedComponentSource
import app.core.RepositoryPair
import app.di.AppComponent
import app.favorites3.CloseClick
import app.favorites3.FavoriteFiltersAction
import app.favorites3.FavoriteFiltersState
import app.favorites3.GenreToggled
import app.favorites3.StatusSelected
import app.favorites3.YearToggled
import app.filters.FavoriteFilters
import app.filters.FavoriteFiltersStore
import app.flow.collectors.TitleSyncState
import app.media.WatchStatusFilter
import app.player.ui.PlayerDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.watch.WatchStatus
import repositories.TitleRepository
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The favourite-filters sheet of the bookmarks screen (shown by FavoriteFiltersClickListener under
 * "FavoriteFiltersBottomSheet"). It stood nowhere; written from its callers: the title type set
 * through titleTypeDelegate before it is shown, the action provider that ActionClickListener sends
 * CloseClick (apply) and ResetClick into, and the favorites3 actions that ActionProcessor's filter
 * branch stores into the favourites' FavoriteFiltersStore. Its base InjectableFragment (hilt's
 * minified injection) is out of the build, so the action provider is the sheet's own, made on create.
 */
class ActionsFragment : PlayerDialogFragment() {

    @JvmField
    var actionProvider: TitleSyncState? = null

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

    private var state = FavoriteFiltersState.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionProvider = TitleSyncState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_favorite_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = (requireContext().applicationContext as GeneratedComponentSource).component as AppComponent
        val store = component.favoriteFiltersStoreProvider.get() as FavoriteFiltersStore
        val reducer = ActionProcessor(store, TitleRepository(), titleType)
        val provider = actionProvider!!
        view.findViewById<View>(R.id.btnApply)!!.setOnClickListener(ActionClickListener(this, 0))
        view.findViewById<View>(R.id.btnReset)!!.setOnClickListener(ActionClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            // The favourites of the type and the watched anime, which the years and genres are offered from.
            val favourites = RepositoryPair(component.createLocalRepository(), component.createDownloadRepository())
            val titles = favourites.getFavoriteTitlesFlow(titleType).first()
            val watched = favourites.getFavoriteAnimeFlow(titleType).first()
            @Suppress("UNCHECKED_CAST")
            state = FavoriteFiltersState.`copy$default`(state, store.getState(titleType).value as FavoriteFilters, titles as List<String>, watched as List<*>, null, 8)
            render(view)
            provider.scope.collect { action ->
                reducer.reduce(action, state).collect()
                state = FavoriteFiltersState.`copy$default`(state, store.getState(titleType).value as FavoriteFilters, null, null, null, 14)
                if (action is CloseClick) dismiss() else render(view)
            }
        }
    }

    private fun send(action: FavoriteFiltersAction) {
        actionProvider!!.scope.tryEmit(action)
    }

    /** The chips: each status; the years of the favourites of the chosen status; the genres of those of the kept years. */
    private fun render(view: View) {
        val filters = state.filters
        val labels = mapOf(WatchStatus.ALL to R.string.watchstatus_all, WatchStatus.WATCHING to R.string.watchstatus_watching,
            WatchStatus.PLANNED to R.string.watchstatus_planned, WatchStatus.WATCHED to R.string.watchstatus_watched)
        chips(view.findViewById<ChipGroup>(R.id.chipsStatus)!!, WatchStatus.values().map { Triple(getString(labels.getValue(it)), filters.watchStatus == it, StatusSelected(it)) })
        @Suppress("UNCHECKED_CAST")
        val byStatus = WatchStatusFilter.filterByStatus(state.sourceTitles, state.watchedAnime, filters.watchStatus) as List<SimpleTitleInfoItem>
        val years = byStatus.mapNotNull { it.year }.distinct().sortedDescending()
        chips(view.findViewById<ChipGroup>(R.id.chipsYears)!!, years.map { Triple(it.toString(), it in filters.selectedYears, YearToggled(it)) })
        val byYears = if (filters.selectedYears.isEmpty()) byStatus else byStatus.filter { it.year in filters.selectedYears }
        val genres = byYears.flatMap { it.genres.orEmpty() }.distinct().sorted()
        chips(view.findViewById<ChipGroup>(R.id.chipsGenres)!!, genres.map { Triple(it, it in filters.selectedGenres, GenreToggled(it)) })
    }

    private fun chips(group: ChipGroup, options: List<Triple<String, Boolean, FavoriteFiltersAction>>) {
        group.removeAllViews()
        for ((label, checked, action) in options) {
            val chip = layoutInflater.inflate(R.layout.item_option_chip, group, false) as Chip
            chip.text = label
            chip.isChecked = checked
            chip.setOnClickListener { send(action) }
            group.addView(chip)
        }
    }

    /**
     * The owner of the app's screen factory case 4 (the sheet's decompiled store, which
     * ProviderLambda case 27 builds over it with the title type); nothing sets it while the sheet
     * runs on its own store above.
     */
    @JvmField
    var viewModelAssistedFactory: Any? = null

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ActionsFragment::titleType)

        /** The same, under the name ProviderLambda case 27 reads. */
        @JvmField
        val PROPERTIES = delegatedProperties
    }
}
