/*
 * Shows grouped calendar items in a bottom sheet dialog. onCreate subscribes to the view model, so
 * state updates refill the list adapter and one-time events show a snackbar or open a page.
 * onCreateView inflates the binding, onViewCreated wires the adapter, close button, list and sheet
 * behavior, and onDestroyView detaches and releases them. The binding and adapter exist only
 * between view creation and destruction, so state that arrives outside that window updates
 * nothing.
 */
package app.ui2

import ru.bramemex.aniblast.R
import app.databinding.CalendarDetailsBinding
import app.fragments.factories.ScreenNavigator
import app.media.PageListAdapter
import app.resources.dimenPx
import com.google.android.material.snackbar.Snackbar
import app.util.argument
import bottomsheetcallbacks.BehaviorCallback
import viewext.observe
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.chrisbanes.insetter.applyInsetter
import app.calendar.internal.CalendarDetailsOneTimeEvent
import calendarstore.ItemsState
import app.calendar.internal.OpenPage as OpenPageEvent
import app.calendar.internal.NoAction as SnackbarEvent
import app.pages.RootPage
import app.calendar.internal.CalendarItemSelected
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems

class CalendarDetailsFragment : InjectableFragment() {
    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private var binding: CalendarDetailsBinding? = null
    private var adapter: PageListAdapter? = null
    /**
     * This must be assigned before an OpenPage event is handled, or reading it throws.
     */
    lateinit var screensRouter: ScreenNavigator

    /**
     * Created on first access, which is the observe call in onCreate. The factory getter runs only
     * when no stored instance exists yet.
     */
    private val viewModel: FragmentWrapper by viewModels { viewModelFactory }

    /** The store's factory: ProviderLambda case 16 (ScreenViewModelFactory case 0 over the holder). */
    private val viewModelFactory get() = app.state.ProviderLambda(16, this).createViewModel()

    // (set by TaskLambda case 17, which builds the sheet)
    var calendarItems: GroupedCalendarItems by argument()
    /** The sheet's view-model holder, as its base (InjectableFragment.inject) fills it. */
    @JvmField var factoryHolder: app.core.FactoryHolder? = null
    /** The holder under the name ProviderLambda case 16 builds the store's factory over. */
    val viewModelAssistedFactory: Any get() = factoryHolder!!
    /**
     * Read from the fragment arguments and passed along when a page is opened.
     */
    var rootPage: RootPage by argument()

    /**
     * This is always true, so the sheet can always be cancelled.
     */
    private val isDraggable = true

    /**
     * The list is detached from the adapter before the adapter is cleared and dropped. The binding
     * is nulled last, after super has run.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.let { it.setAdapter(null) }
        adapter?.clear()
        adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter is made for each view; the observer set up in onCreate feeds it on later
        // state changes.
        adapter = PageListAdapter()
        // A row's click looks its item up on the current site.
        adapter?.callback = { viewModel.dispatch(CalendarItemSelected(it as AnimeCalendarItem)) }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        binding?.recyclerView?.let { q ->
            q.setLayoutManager(LinearLayoutManager(requireContext()))
        }

        // With change animations off, updated rows swap without a cross-fade. Adds and removes
        // take 120 ms and moves take 150 ms.
        binding?.recyclerView?.let { q ->
            q.setItemAnimator(DefaultItemAnimator().apply {
                supportsChangeAnimations = false
                addDuration = 120
                removeDuration = 120
                moveDuration = 150
            })
        }

        binding?.recyclerView?.adapter = adapter

        (dialog as BottomSheetDialog).apply {
            // The sheet opens fully with no collapsed stop. Because it doesn't fit its content,
            // expandedOffset sets the gap left above it.
            behavior.apply {
                skipCollapsed = true
                isFitToContents = false
                state = BottomSheetBehavior.STATE_EXPANDED
                expandedOffset = dimenPx(R.dimen.halfAndroidXMargin)
                // A half-expanded sheet is closed instead of staying half open
                addBottomSheetCallback(BehaviorCallback(this, 0))
            }

            // The bottom padding matches the sheet's top offset. The insetter below adds
            // navigation-bar insets on top of this initial padding.
            binding?.recyclerView?.let { q ->
                q.setPadding(q.paddingLeft, q.paddingTop, q.paddingRight, dimenPx(R.dimen.halfAndroidXMargin))
            }

            binding?.recyclerView?.let { q ->
                q.applyInsetter(InsetsApplier.applyInsets)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun isCancelable(): Boolean  = isDraggable

    // The sheet's back press (PlayerDialogFragment's DialogKeyListener calls onShowReady).
    override fun onShowReady() {
        dismiss()
    }

    /**
     * Observation starts before any view exists. Content that is not an ItemsState shows as an
     * empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observe(this, viewModel, ::handleEvent) { state ->
            adapter?.update((state.content as? ItemsState)?.items.orEmpty() as List<com.xwray.groupie.Item<*>>)
        }
    }

    /**
     * The snackbar is anchored to the dialog window's decor view so it appears over the sheet, and
     * is skipped when there is no window. Other event types are ignored.
     */
    private fun handleEvent(event: CalendarDetailsOneTimeEvent) {
        if (event is SnackbarEvent) {
            dialog?.window?.decorView?.let {
                Snackbar.make(it, 2131951669, Snackbar.LENGTH_SHORT).show()
            }
        } else if (event is OpenPageEvent) {
            // Opens the anime page for the event's url and site under rootPage.
            ScreenNavigator.`openAnimePage$default`(screensRouter, event.url, event.site, rootPage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the returned root becomes the dialog's content.
        binding = CalendarDetailsBinding.inflate(LayoutInflater.from(context))

        return binding!!.root
    }
}
