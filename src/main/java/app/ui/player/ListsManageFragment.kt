package app.ui.player

import app.ui.player.ScopedViewModelFactory as ListsManageViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.PageListAdapter
import app.factories.FactoryPair
import app.fragments.factories.ListSaveDialogFactory
import app.fragments.factories.ScreenNavigator
import app.lists.manage.BackClick
import app.lists.manage.DeleteConfirmed
import app.lists.manage.Exit
import app.lists.manage.ListsManageOneTimeEvent
import app.lists.manage.ListsManageState
import app.lists.manage.OpenCreateDialog
import app.lists.manage.OpenDeleteConfirm
import app.lists.manage.OpenRenameDialog
import app.pages.RootPage
import app.ui.binding2.ListPanelBinding
import app.ui.screens.ScreenViewModelFactory
import app.util.argument
import app.util.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import viewext.observe
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * Lists manage root surface.
 */
class ListsManageFragment : InjectableFragment() {

    var titleType: TitleType by argument()

    var rootPage: RootPage by argument()

    lateinit var screensRouter: ScreenNavigator

    val binding: ListPanelBinding by viewBinding(ListsManageBindingFunction.BINDER)

    /**
     * Built by the app's screen factory (case 7) over inputHelper with the screen's title type and
     * page (the factory producer SettingsDialogFactory(3, this) of the decompiled code, which
     * stands nowhere; the owner is the fragment itself, as viewModels' default).
     */
    val viewModel: ListsManageViewModel by viewModels {
        ScreenViewModelFactory(inputHelper, 7, ListsManageOpenParams(titleType, rootPage))
    }

    // The holder of the screen's bindings (FactoryPair of the lists manage factories), as
    // InjectableFragment injects it.
    @JvmField
    var inputHelper: FactoryPair? = null

    private val listAdapter: PageListAdapter = PageListAdapter()
    @JvmField
    var touchHelper: ItemTouchHelper? = null

    override fun onViewReady() {
        viewModel.dispatch(BackClick.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = listAdapter

        val dragCallback = ItemTouchDragCallback(this)
        // Kept in a field so onDestroyView can release it with the view.
        touchHelper = ItemTouchHelper(dragCallback).apply {
            attachToRecyclerView(binding.list)
        }

        binding.list.addOnItemTouchListener(DragHandleTouchListener(this))

        binding.icon.setOnClickListener(ClickEventDispatcher(this, 0))
        binding.container.setOnClickListener(ClickEventDispatcher(this, 1))
        binding.root.applyInsetter(InsetsListener(this, 1))

        // Both listeners are tied to viewLifecycleOwner. They are removed with the view and
        // registered again each time a view is created. Their keys must match the resultKey values
        // used in onCreate.
        // (ResultListenerLambda(10, this) and FragmentResultCallback(13), which stand nowhere: the
        // confirmed delete goes to the store; a saved list needs nothing, the lists flow shows it.)
        childFragmentManager.setFragmentResultListener(
            "lists_manage:delete_confirm",
            viewLifecycleOwner
        ) { _, result -> if (result.getBoolean("confirmed")) viewModel.dispatch(DeleteConfirmed.INSTANCE) }
        childFragmentManager.setFragmentResultListener(
            "lists_manage:list_saved",
            viewLifecycleOwner
        ) { _, _ -> }
    }

    override fun onDestroyView() {
        touchHelper = null
        // listAdapter is a fragment field that outlives the view, so it is detached to stop it
        // holding the destroyed RecyclerView.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observation starts in onCreate, so callbacks can run while no view exists. Event
        // handling uses only childFragmentManager and screensRouter, which do not need a view.
        observe<ListsManageState, ListsManageOneTimeEvent>(
            this,
            viewModel,
            { oneTimeEvent ->
                when (oneTimeEvent) {
                    is OpenCreateDialog -> {
                        screensRouter.showListNameDialog(
                            oneTimeEvent.titleType,
                            "lists_manage:list_saved",
                            childFragmentManager
                        )
                    }

                    is OpenDeleteConfirm -> {
                        screensRouter.showConfirmDialog(
                            getString(2131952021),
                            getString(2131952018, oneTimeEvent.listName),
                            getString(2131952020),
                            getString(2131952019),
                            "lists_manage:delete_confirm",
                            childFragmentManager
                        )
                    }

                    is OpenRenameDialog -> {
                         val dialogFragment =
                             ListSaveDialogFactory(oneTimeEvent.titleType, oneTimeEvent.listId, oneTimeEvent.currentName).invoke()
                         // The tag includes listId, so rename dialogs for different lists get
                         // distinct tags.
                         dialogFragment.show(childFragmentManager, "dialog:list-name-rename:${oneTimeEvent.listId}")
                    }

                    Exit.INSTANCE -> {
                        screensRouter.openNewTabScreen(rootPage)
                    }
                }
            },
            { state ->
                if (view != null) {
                    val viewState = state.viewState
                    // Zero means no title resource, and the previously shown title stays.
                    if (viewState.titleResId != 0) {
                        binding.title.setText(viewState.titleResId)
                    }
                    // The item list is replaced on every state emission, even when it is
                    // unchanged.
                    listAdapter.update(
                        viewState.items as Collection<com.xwray.groupie.Item<*>>
                    )
                }
            }
        )
    }
}
