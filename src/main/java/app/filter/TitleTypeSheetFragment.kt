/*
 * Shows the filters for one title type as a full-screen bottom sheet. onCreateView inflates the
 * layout and requires each listed child before building the binding. onViewCreated then wires four
 * click targets, the list and its adapter, three view-model flow collectors, the sheet behaviour
 * and the insets. binding and adapter exist only between onCreateView and onDestroyView, and
 * FilterViewModel is resolved lazily through lazyValue.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import bindings.FilterSheetBinding as TitleTypeSheetBinding
import app.util.argument
import app.views.Dispatchers
import app.utils.DisposableFactory
import app.coroutines.CoroutineUtils
import app.dimens.CloseableKt
import adapters.PageListAdapter
import app.blast.ViewModelExtrasLambda
import app.blast.ViewModelStoreSupplier
import app.calendar.flows.Utils
import app.tasks.ViewModelFactory
import app.factories.SettingsDialogFactory
import bottomsheetcallbacks.BehaviorCallback as SheetStateCallback
import dev.chrisbanes.insetter.applyInsetter
import ru.bramemex.aniblast.custom_view.views.ErrorScreenView
import ru.bramemex.aniblast.domain.models.TitleType

internal class TitleTypeSheetFragment : BaseHiltFragment() {
    var titleType: TitleType by argument()
    /**
     * Set in onCreateView and nulled at the end of onDestroyView, so every use outside that span
     * must go through a safe call.
     */
    @JvmField var binding: TitleTypeSheetBinding? = null

    /**
     * If this is still false at onDestroyView, the view model is refreshed; nothing in this class
     * sets it to true.
     */
    @JvmField var dataLoaded = false
    /**
     * Created fresh in onViewCreated, then cleared and dropped in onDestroyView, together with the
     * list's own reference to it.
     */
    @JvmField var adapter: PageListAdapter? = null

    /** The owner of ScreenViewModelFactory case 9 (the AppComponent), set by the base on attach. */
    @JvmField var filterRepository: Any? = null
    /**
     * Resolved at most once and without synchronisation (LazyThreadSafetyMode.NONE), so it should
     * only be touched from one thread; the view model's store and its creation extras both read
     * this same lazy.
     */
    private val lazyValue: Lazy<androidx.lifecycle.ViewModelStoreOwner> = Utils.collectOn(20, ViewModelFactory(21, this), LazyThreadSafetyMode.NONE)
    /**
     * Built on first access: the store and extras come from lazyValue, and the factory is a
     * SettingsDialogFactory on this fragment.
     */
    private val viewModel = ViewModelLazy(
        FilterViewModel::class,
        ViewModelStoreSupplier(lazyValue, 20),
        SettingsDialogFactory(15, this),
        ViewModelExtrasLambda(lazyValue, 20)
    )
    private var router: Any? = null

    // (the player dialog's getTheme and isFullScreen, as the chapter list names them)
    override fun getTheme(): Int = 2132017453

    override fun isFullScreen(): Boolean = true

    /**
     * After the first call the same instance comes back each time, since ViewModelLazy caches what
     * it resolved.
     */
    fun getViewModel(): FilterViewModel {
        return viewModel.value
    }

    /**
     * Builds the binding by hand. Each of thirteen child ids is looked up in a fixed order, and
     * the first one that is missing aborts with its resource name; only when all are found is the
     * binding stored and the root returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with no parent and attachToRoot false, so the container is unused and the
        // fragment machinery attaches the returned view.
        val rootView = LayoutInflater.from(context).inflate(2131558498, null as ViewGroup?, false)

        // Id of the view currently looked up; reported when that view is missing.
        var missingId = 2131361957
        // missingId is moved forward before each lookup, so that when the chain falls through it
        // names exactly the child that came back null.
        val button = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131361957)
        if (button != null) {
            missingId = 2131361979
            // Several lookups like this one are only checked for presence and are not kept in the
            // binding.
            if (ViewBindings.findChildViewById<MaterialButton>(rootView, 2131361979) != null) {
                missingId = 2131362122
                if (ViewBindings.findChildViewById<ErrorScreenView>(rootView, 2131362122) != null) {
                    missingId = 2131362203
                    val thirdButton = ViewBindings.findChildViewById<FrameLayout>(rootView, 2131362203)
                    if (thirdButton != null) {
                        missingId = 2131362230
                        val fourthButton = ViewBindings.findChildViewById<FrameLayout>(rootView, 2131362230)
                        if (fourthButton != null) {
                            missingId = 2131362246
                            if (ViewBindings.findChildViewById<LinearLayout>(rootView, 2131362246) != null) {
                                missingId = 2131362247
                                if (ViewBindings.findChildViewById<View>(rootView, 2131362247) != null) {
                                    missingId = 2131362266
                                    val titleText = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131362266)
                                    if (titleText != null) {
                                        missingId = 2131362347
                                        val firstButton = ViewBindings.findChildViewById<AppCompatImageView>(rootView, 2131362347)
                                        if (firstButton != null) {
                                            missingId = 2131362372
                                            val secondButton = ViewBindings.findChildViewById<AppCompatImageView>(rootView, 2131362372)
                                            if (secondButton != null) {
                                                missingId = 2131362592
                                                val progressIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, 2131362592)
                                                if (progressIndicator != null) {
                                                    missingId = 2131362665
                                                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, 2131362665)
                                                    if (recyclerView != null) {
                                                        missingId = 2131362829
                                                        if (ViewBindings.findChildViewById<LinearLayout>(rootView, 2131362829) != null) {
                                                            // The layout's root must be a ConstraintLayout,
                                                            // otherwise this cast throws a ClassCastException.
                                                            val root = rootView as ConstraintLayout
                                                            // Keeps the root and eight of the children, and the
                                                            // argument order has to match the binding's
                                                            // constructor.
                                                            binding = TitleTypeSheetBinding(root, button, thirdButton, fourthButton, titleText, firstButton, secondButton, progressIndicator, recyclerView)
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made every time the view is created, because onDestroyView discards the
        // old one.
        adapter = PageListAdapter()
        binding?.titleText?.text = getString(2131951722)
        // Each target gets its own ClickListener on this fragment; the four differ only in the
        // index, from 0 to 3.
        binding?.firstButton?.setOnClickListener(ClickListener(this, 0))
        binding?.secondButton?.setOnClickListener(ClickListener(this, 1))
        binding?.thirdButton?.setOnClickListener(ClickListener(this, 2))
        binding?.fourthButton?.setOnClickListener(ClickListener(this, 3))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.let { Dispatchers.addItemSpacing(it, CloseableKt.dimenPx(2131165305, this), true) }
        binding?.recyclerView?.addOnScrollListener(ScrollFocusListener())
        // Three flows are collected: the filters' state, the chosen count and the close events,
        // each with its own collector.
        collectFlow(CoroutineUtils.attachCollector(FilterCollector(this, null), getViewModel().filtersState))
        collectFlow(CoroutineUtils.attachCollector(CountUpdater(this, null), getViewModel().selectedCount))
        collectFlow(CoroutineUtils.attachCollector(StartupCoroutine(this, null), getViewModel().closeEvents))
        // The dialog must already exist and be a BottomSheetDialog, otherwise this cast throws.
        val bottomSheet = dialog as BottomSheetDialog
        val behavior = bottomSheet.behavior
        // Material's own names of the minified J, H, K and G (as the chapter list).
        behavior.skipCollapsed = true
        behavior.isFitToContents = false
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully, and skipCollapsed
        // makes hiding skip the collapsed state.
        behavior.state = 3
        behavior.peekHeight = CloseableKt.dimenPx(2131165278, this)
        val callback = SheetStateCallback(behavior, 5)
        DisposableFactory.addSheetCallback(behavior, callback)
        // Only the bottom padding is replaced; left, top and right are kept from the layout.
        binding?.recyclerView?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, CloseableKt.dimenPx(2131165312, this))
        }
        // insetsInstance selects navigation-bar insets, and its nested typeInstance applies them
        // as bottom padding on the root.
        binding?.root?.let { it.applyInsetter(InsetsLambda.insetsInstance) }
    }

    override fun onDestroyView() {
        // If the view is torn down before dataLoaded was set, the view model, which outlives the
        // view, is told to refresh.
        if (!dataLoaded) {
            getViewModel().refresh()
        }
        adapter?.clear()
        adapter = null
        // The list drops the adapter before super.onDestroyView, and binding is nulled only after
        // it, so the views stay reachable while the base tears down.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onBackPressed() {
        // Back dismisses the whole dialog.
        dismiss()
    }

    companion object
}
