/*
 * Shows a bottom sheet of the lists a title can belong to, built from view-bound views and driven
 * by a view model. onCreateView registers handleEvent and render with the view model, inflates the
 * layout and stores the binding. onViewCreated then wires the recycler, click listeners, the child
 * result listener, sheet margins, behavior and insets. State updates replace the adapter's items,
 * while one-time effects open the create-list dialog, post the selected ids to the parent or
 * dismiss. The binding is cleared in onDestroyView, so later uses go through null checks.
 */
package app.titlelists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import app.ui.loading.DeckBottomSheetBinding as MangaReaderBinding
import adapters.PageListAdapter
import app.fragments.factories.ScreenNavigator
import app.util.dimenPx
import app.ext.Extensions.addBehaviorCallback as attachBehaviorCallback
import app.util.argument as navArg
import navargs.NavArgDelegate
import listdialog.ApplyAndDismiss
import listdialog.CancelClick
import listdialog.Dismiss
import listdialog.OpenCreateListDialog
import listdialog.Effect as TitlePageListsOneTimeEvent
import listdialog.TitlePageListsState
import results.FragmentResultCallback
import app.stateflow.ActionProvider
import bottomsheetcallbacks.BehaviorCallback
import dev.chrisbanes.insetter.applyInsetter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import ru.bramemex.aniblast.R
import viewext.bindViewModel
import viewmodels.FactoryProducer

/** Bottom sheet for choosing the lists a title belongs to. */
class TitlePageListsSheet : HiltFragment() {

    // ── Injected collaborators ──────────
    @Inject lateinit var actionProvider: ActionProvider
    // The owner of its view model's bindings in ScreenViewModelFactory case 11 (HiltFragment injects
    // it: app.ui.factories.StyledTextBuilder over the activity component's holders).
    @Inject lateinit var viewModelFactory: Any
    /**
     * Used only by handleEvent to open the list-name dialog in the child fragment manager.
     */
    @Inject lateinit var screensRouter: ScreenNavigator

    // ── Nav args ───────
    var titleType: TitleType by navArg()
    var titleUrl: String by navArg()
    /**
     * Nullable, unlike the other navigation arguments, and read through NavArgDelegate rather than
     * navArg.
     */
    var titleInfo: TitleInfo? by NavArgDelegate(1)
    /**
     * Key under which ApplyAndDismiss posts its result to the parent fragment manager; the parent
     * has to listen on this same key to receive it.
     */
    var requestKey: String by navArg()

    /**
     * Non-null only from the end of onCreateView until onDestroyView.
     */
    private var binding: MangaReaderBinding? = null

    /**
     * Lazy, so the view model is first created when onCreateView passes it to bindViewModel.
     */
    private val viewModel: TitleListsFactory by viewModels(factoryProducer = FactoryProducer(19, this))

    private val listAdapter: PageListAdapter = PageListAdapter()

    val cancelable: Boolean = true

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is detached from the recycler before
        // the binding is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return only triggers if onCreateView did not store a binding.
        val current = binding ?: return
        val recyclerView = current.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = listAdapter
        // All three views share SheetClickListener and differ only in the index they pass, 0, 1 or
        // 2; the action for each index lives in that class.
        current.backButton.setOnClickListener(SheetClickListener(this, 0))
        current.header.setOnClickListener(SheetClickListener(this, 1))
        current.handle.setOnClickListener(SheetClickListener(this, 2))
        // The key must match the one handleEvent passes to showListNameDialog, since the
        // created-list result comes back through this child fragment manager. Tying it to
        // viewLifecycleOwner removes the listener with the view.
        childFragmentManager.setFragmentResultListener(
            "title_page_lists:list_created",
            viewLifecycleOwner,
            FragmentResultCallback(14, this),
        )

        // Horizontal margins for the sheet container.
        val sheetDialog = dialog as BottomSheetDialog
        // The sheet container may be missing from the dialog, in which case the margins are
        // skipped.
        val bottomSheet = sheetDialog.findViewById<View>(2131362059)
        if (bottomSheet != null) {
            // The cast requires the container's parent to be a CoordinatorLayout; assigning
            // layoutParams back below applies the new margins.
            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // The same dimension is used for the start and end margins and again below as the
            // recycler's bottom padding.
            val margin = dimenPx(2131165312, this)
            params.marginStart = margin
            params.marginEnd = margin
            bottomSheet.layoutParams = params
        }
        val behavior = sheetDialog.behavior
        // Material's own names of the minified J/H/K/G: skips the collapsed state, keeps its
        // height, opens expanded and peeks at the sheet's peek height.
        behavior.skipCollapsed = true
        behavior.isFitToContents = false
        behavior.state = 3
        behavior.peekHeight = dimenPx(2131165278, this)
        attachBehaviorCallback(behavior, BehaviorCallback(behavior, 6))
        binding?.recyclerView?.let {
            val bottom = dimenPx(2131165312, this)
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottom)
        }
        // applyInsetsAction (kind 1) asks Insetter for navigation-bar insets and, through
        // typeInsetsAction (kind 0), applies them as bottom padding on the root.
        binding?.root?.let { it.applyInsetter(InsetsConfigurator.applyInsetsAction) }
    }

    override fun getTheme(): Int = 2132017453

    /** Reports a cancel click to the view model (on back, the base's onShowReady). */
    override fun onShowReady() {
        actionProvider.dispatch(CancelClick.INSTANCE)
    }

    // ── View construction ───────────────────────────────────
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered before the view exists, so render has to cope with a null binding.
        bindViewModel(this, viewModel, ::handleEvent, ::render)
        val root = inflater.inflate(R.layout.deck_bottom_sheet, container, false)
        // Each required child is looked up by ID. A missing one throws NullPointerException naming
        // the resource, so the layout must contain all six views.
        val handle = ViewBindings.findChildViewById<FrameLayout>(root, R.id.handle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.handle)
            )
        val header = ViewBindings.findChildViewById<FrameLayout>(root, R.id.header)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.header)
            )
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.back_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.back_button)
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.recycler_view)
            )
        val trailingSlot = ViewBindings.findChildViewById<LinearLayout>(root, R.id.trailing_slot)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.trailing_slot)
            )
        val title = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title)
            )
        // The cast requires the layout's top element to be a ConstraintLayout.
        binding = MangaReaderBinding(root as ConstraintLayout, handle, header, backButton, recyclerView, trailingSlot, title)
        return root
    }

    // ── Event / state wiring ─────
    private fun handleEvent(event: TitlePageListsOneTimeEvent) {
        // Any effect not matched here is ignored.
        when (event) {
            is OpenCreateListDialog -> screensRouter.showListNameDialog(
                event.titleType,
                "title_page_lists:list_created",
                childFragmentManager,
            )
            is ApplyAndDismiss -> {
                // The ids go out as a LongArray under selected_list_ids, together with a true
                // applied flag. For example, the ids {3, 7} arrive as [3, 7] in the set's
                // iteration order.
                parentFragmentManager.setFragmentResult(
                    requestKey,
                    bundleOf(
                        "title_page_lists_applied" to true,
                        "selected_list_ids" to (event.selectedIds as Set<Long>).toLongArray(),
                    ),
                )
                // The result is set before dismissing, while the fragment is still attached to its
                // parent manager.
                dismiss()
            }
            is Dismiss -> dismiss()
            else -> {}
        }
    }

    private fun render(state: TitlePageListsState) {
        // A state that arrives while no view exists is dropped.
        binding ?: return
        val viewState = state.viewState
        // Every state passes the whole item list, so the adapter gets the complete content each
        // time rather than a delta.
        listAdapter.update(viewState.items as List<Item<GroupieViewHolder>>)
    }

    companion object
}
