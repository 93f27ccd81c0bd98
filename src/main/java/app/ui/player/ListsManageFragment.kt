/*
 * Runs the lists manage screen: it binds a list panel, fills a groupie adapter from view-model
 * state, and turns one-time view-model events into dialogs or navigation. The view model comes
 * from a ViewModelLazy whose store and extras share one lazily resolved owner. onCreate subscribes
 * through StateUpdater.observe, which is why the state handler checks for a view before it touches
 * binding. onViewCreated registers result listeners on the child fragment manager under the same
 * keys the dialogs are shown with. onDestroyView drops the touch helper and the adapter.
 */
package app.ui.player

import app.ui.player.ScopedViewModelFactory as ListsManageViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.PageListAdapter
import app.blast.ViewModelExtrasLambda
import app.blast.ViewModelStoreSupplier
import app.callbacks.FragmentResultCallback
import app.db.queries.BundlePreferenceStore
import app.delegates.DisposableFactory
import app.extensions.StateUpdater
import app.factories.FactoryPair
import app.fragments.factories.ListSaveDialogFactory
import app.fragments.factories.ScreenNavigator
import app.listeners.ResultListenerLambda
import app.lists.manage.BackClick
import app.lists.manage.Exit
import app.lists.manage.OpenCreateDialog
import app.lists.manage.OpenDeleteConfirm
import app.lists.manage.OpenRenameDialog
import app.pages.RootPage
import app.settings.SettingsDialogFactory
import app.ui.binding2.ListPanelBinding
import app.calendar.flows.Utils
import app.tasks.v0_2
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * Lists manage root surface.
 */
class ListsManageFragment : InjectableFragment() {

    var titleType: TitleType by DisposableFactory.argument()

    /**
     * This is the page that the Exit event opens in a new tab.
     */
    var rootPage: RootPage by DisposableFactory.argument()

    /**
     * BINDER builds the binding, so a layout missing any of its required children makes binding
     * throw a NullPointerException.
     */
    private val bindingDelegate: BundlePreferenceStore =
        DisposableFactory.viewBinding(this, ListsManageBindingFunction.BINDER)

    /**
     * Only the event handler uses it, so it must be set before any event arrives, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screensRouter: ScreenNavigator

    private val viewModelDelegate: ViewModelLazy<ListsManageViewModel> = run {
        val factoryProducer = SettingsDialogFactory(3, this)
        // (kind 3 gives the app's screen factory, case 7 over inputHelper and the screen's open params)
        factoryProducer as () -> ViewModelProvider.Factory
        // LazyThreadSafetyMode.NONE adds no locking. The same ownerLazy goes to the store supplier
        // and the extras lambda, so both use the same owner.
        val ownerLazy = Utils.lazy(13, v0_2(14, this), LazyThreadSafetyMode.NONE)
        ViewModelLazy(
            ListsManageViewModel::class,
            ViewModelStoreSupplier(ownerLazy, 13),
            factoryProducer,
            ViewModelExtrasLambda(ownerLazy, 13)
        )
    }

    val binding: ListPanelBinding by bindingDelegate
    val viewModel: ListsManageViewModel by viewModelDelegate

    // The holder of the screen's bindings (FactoryPair of the lists manage factories), as
    // InjectableFragment injects it.
    @JvmField
    var inputHelper: FactoryPair? = null

    /**
     * The adapter belongs to the fragment and outlives each view. onDestroyView only detaches it,
     * and a new view attaches it again.
     */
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

        // The helper adds drag handling to the list. Its reference is kept in touchHelper and
        // cleared in onDestroyView.
        val dragCallback = ItemTouchDragCallback(this)
        touchHelper = ItemTouchHelper(dragCallback).apply {
            attachToRecyclerView(binding.list)
        }

        binding.list.addOnItemTouchListener(ListItemTouchListener(this))

        // Both clicks use OnEvent1Click, told apart by the second argument: 0 for the icon and 1
        // for the container.
        binding.icon.setOnClickListener(OnEvent1Click(this, 0))
        binding.container.setOnClickListener(OnEvent1Click(this, 1))
        StateUpdater.applyInsetter(binding.root, InsetsListener(this, 1))

        // Because the listener is bound to viewLifecycleOwner, it is removed with each view and
        // registered again by the next onViewCreated. Its key must equal the one passed to
        // showConfirmDialog below.
        childFragmentManager.setFragmentResultListener(
            "lists_manage:delete_confirm",
            viewLifecycleOwner,
            ResultListenerLambda(10, this)
        )
        childFragmentManager.setFragmentResultListener(
            "lists_manage:list_saved",
            viewLifecycleOwner,
            FragmentResultCallback(13)
        )
    }

    override fun onDestroyView() {
        touchHelper = null
        // Detaching stops the RecyclerView from holding on to the fragment's adapter after the
        // view is destroyed.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first lambda handles one-time events and the second renders state.
        StateUpdater.observe(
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
                         // The tag includes listId, so each list's rename dialog has its own tag
                         // in childFragmentManager.
                         val dialogFragment =
                             ListSaveDialogFactory(oneTimeEvent.titleType, oneTimeEvent.listId, oneTimeEvent.currentName).invoke()
                         dialogFragment.show(childFragmentManager, "dialog:list-name-rename:${oneTimeEvent.listId}")
                    }

                    Exit.INSTANCE -> {
                        screensRouter.openNewTabScreen(rootPage)
                    }
                }
            },
            { state ->
                if (view != null) {
                    // The handler reaches here only while a view exists, because binding needs
                    // one.
                    val viewState = state.viewState
                    // A titleResId of 0 means no title, so the text view keeps whatever it showed
                    // before.
                    if (viewState.titleResId != 0) {
                        binding.title.setText(viewState.titleResId)
                    }
                    listAdapter.update(
                        viewState.items as Collection<com.xwray.groupie.Item<*>>
                    )
                }
            }
        )
    }
}
