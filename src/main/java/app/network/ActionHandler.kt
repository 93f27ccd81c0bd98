/*
 * Applies one incoming value to an owner object, with the action picked by the integer mode fixed
 * at construction. Mode 0 cancels an OkHttp call, and mode 1 renders a GartaLinState into a
 * GartaLinFragment. Mode 2 passes a Sort to the filter use case for the current title type, and
 * mode 3 forwards a clicked title to AdditionalLinksSection. Any other mode feeds quality rows to
 * VideoSettingsFragment's adapter. Each mode casts owner and value to the types it expects, so a
 * mismatch throws.
 */
package app.network

import android.view.View
import ru.bramemex.aniblast.domain.models.TitleType
import app.filter.TitleTypeSheetFragment
import app.gartalin.ClickHandler
import app.gartalin.GartaLinFragment
import app.calvirex.GartaLinState
import app.titles2.AdditionalLinksSection
import app.ui.action.TitlePageClick
import okhttp3.Call
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.Sort
import ui.VideoSettingsFragment
import videosettings.VideoSettingsState

internal class ActionHandler(
    private val mode: Int,
    private val owner: Any,
) : (Any?) -> Unit {

    /**
     * Mode 0 ignores the value, and its try also swallows a failed cast of owner. The other modes
     * cast the value first, so a null or wrongly typed value throws there.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                try {
                    (owner as Call).cancel()
                } catch (e: Throwable) {
                }
            }

            // Mode 1 renders a GartaLinState and does nothing once the fragment's binding is
            // null.
            1 -> {
                val state = value as GartaLinState
                val fragment = owner as GartaLinFragment
                val binding = fragment.binding
                if (binding != null) {
                    binding.titleText.text = fragment.getString(2131952256)
                    val searchInput = binding.searchInput
                    val currentText = searchInput.text?.toString()
                    // (the state's viewState: the query, the rows and the preferences)
                    val search = state.viewState
                    // Rewriting only when the text differs keeps setText from resetting the cursor
                    // while the state merely echoes what the user typed.
                    if (currentText != search.queryEpisodeNumber) {
                        // Keep the watcher from reacting to the programmatic update.
                        val textWatcher = fragment.searchTextWatcher
                        searchInput.removeTextChangedListener(textWatcher)
                        searchInput.setText(search.queryEpisodeNumber)
                        searchInput.addTextChangedListener(textWatcher)
                    }
                    val layoutDownloadPrefs = binding.layoutDownloadPrefs
                    val downloadPreferences = search.downloadPreferences
                    // With null preferences the row is hidden, but its text and listener keep what
                    // an earlier state set. Otherwise, voice X with quality 1080p reads "X ·
                    // 1080p".
                    layoutDownloadPrefs.visibility = if (downloadPreferences != null) View.VISIBLE else View.GONE
                    if (downloadPreferences != null) {
                        binding.downloadPrefsText.text = "${downloadPreferences.voiceActing} \u00b7 ${downloadPreferences.quality}"
                        binding.downloadPrefsButton.setOnClickListener(ClickHandler(fragment, 1))
                    }
                    // With no adapter the rows for this state are dropped, and the list is cast
                    // unchecked to Groupie items.
                    fragment.adapter?.submitList(search.items as List<com.xwray.groupie.Item<*>>, null)
                }
            }

            2 -> {
                val sort = value as Sort
                val viewModel = (owner as TitleTypeSheetFragment).getViewModel()
                // A title type other than ANIME or MANGA leaves the sort unapplied.
                when (viewModel.titleType) {
                    TitleType.ANIME -> viewModel.animeFiltersUseCase.updateSort(sort)
                    TitleType.MANGA -> viewModel.mangaFiltersUseCase.updateSort(sort)
                }
            }

            3 -> {
                val item = value as SimpleTitleInfoItem
                (owner as AdditionalLinksSection).onItemClick(TitlePageClick(item))
            }

            else -> {
                // Every mode not matched above, negative ones included, lands here.
                val state = value as VideoSettingsState
                (owner as VideoSettingsFragment).adapter?.submitList(state.qualities.items, null)
            }
        }
    }
}
