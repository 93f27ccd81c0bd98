package app.site

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty
import app.state.ProviderLambda
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.PageListAdapter
import app.util.argument
import app.util.viewBinding
import app.downloaded.list.BackClick
import app.downloaded.list.DownloadedListOneTimeEvent
import app.downloaded.list.Exit2
import app.downloaded.list.NavigateToAnimePage2
import app.downloaded.list.NavigateToMangaPage2
import app.downloaded.list.ShowDeleteConfirmation2
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.R

/**
 * Экран списка скачанных тайтлов.
 *
 * Пользователь нажимает название тайтла →
 * открывается страница тайтла (аниме / манга)
 * через [ScreenNavigator].
 */
@AndroidEntryPoint
class DownloadedListFragment : HiltFragment() {

    val binding by viewBinding(
        DownloadedListBinder.BINDER
    )

    /**
     * Built by the app's screen factory (case 3) over viewModelFactory with the screen's title type
     * (ProviderLambda case 25).
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel2 by viewModels<ScopedViewModel>(factoryProducer = ProviderLambda(25, this) as () -> ViewModelProvider.Factory)

    // The holder of the screen's bindings (AnimeVideoQuery of the downloaded list's factories), as
    // HiltFragment injects it.
    @JvmField
    var viewModelFactory: Any? = null

    // Null (the profile's downloads row) lists the downloaded anime and manga together.
    val titleTypeDelegate = argument<TitleType?>()
    var titleType: TitleType? by titleTypeDelegate

    var rootPage: RootPage by scopeDelegate()

    var progressDialog2: PageListAdapter? = null

    /**
     * Тайтл, ожидающий подтверждения удаления.
     */
    var pendingDeleteInfo2: DownloadedTitleInfo? = null

    /**
     * Router для открытия экранов тайтлов и диалогов.
     */
    @Inject
    lateinit var screensRouter: app.fragments.factories.ScreenNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance rather than per view; variant 2 selects state
        // rendering.
        observeState(
            viewModel = viewModel2,
            onOneTimeEvent = ::handleEvent,
            onStateChanged = ScreenStateRenderer(this, 2),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter for each view; onDestroyView clears it and drops it.
        progressDialog2 = PageListAdapter()

        // RecyclerView
        binding.rvDownloaded.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = progressDialog2

            // Короткие анимации добавления/удаления/перемещения, без анимации изменений.
            itemAnimator = DefaultItemAnimator().apply {
                // Items updated in place aren't animated; only add, remove and move are, with
                // short durations (120 and 150 ms).
                supportsChangeAnimations = false
                addDuration = 120
                removeDuration = 120
                moveDuration = 150
            }

            applyBottomInset(getDimen(R.dimen.grid_4, this), true)
        }

        // Toolbar back.
        binding.toolbar.setNavigationOnClickListener(ClickHandler(24, this))

        // FragmentResultListener для диалога "Удалить из списка?".
        // ViewLifecycleOwner — авто-cleanup при пересоздании вьюхи.
        childFragmentManager.setFragmentResultListener("downloaded_list:confirm_delete", viewLifecycleOwner, FragmentResultCallback(6, this))

        // Variant 1 sets up inset handling for the root and installs the orientation-dependent
        // type settings.
        binding.root.observeInsets(ScreenStateRenderer(this, 1))
    }

    override fun onViewReady() {
        viewModel2.dispatch(BackClick.INSTANCE)
    }

    /**
     * Обрабатывает однократные события (навигация, подтверждение удаления).
     */
    private fun handleEvent(event: DownloadedListOneTimeEvent) {
        when (event) {
            is NavigateToAnimePage2 ->
                screensRouter.openAnimePageDefault(
                    url = event.url,
                    site = event.site,
                    rootPage = rootPage,
                )

            is NavigateToMangaPage2 ->
                screensRouter.openMangaPage(
                    mangaUrl = event.url,
                    site = event.site,
                    rootPage = rootPage,
                )

            is ShowDeleteConfirmation2 -> {
                // The title is stored before the dialog opens, so it is still available when the
                // answer comes back.
                pendingDeleteInfo2 = event.title
                // resultKey must match the key registered in onViewCreated, or the answer is never
                // delivered.
                screensRouter.showConfirmDialog(
                    getString(R.string.delete_downloaded_title),
                    getString(R.string.delete_downloaded_message_format, event.title.title),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    "downloaded_list:confirm_delete",
                    childFragmentManager,
                )
            }

            is Exit2 -> screensRouter.openNewTabScreen(rootPage)
        }
    }

    override fun onDestroyView() {
        // Clearing and nulling the adapter lets the list state above skip adapter updates once the
        // view is gone.
        progressDialog2?.clear()
        progressDialog2 = null
        // Detaching keeps the destroyed RecyclerView from holding the adapter.
        binding.rvDownloaded.adapter = null
        super.onDestroyView()
    }

    companion object {
        /** The delegated properties by index as ProviderLambda case 25 reads them (1: the title type). */
        @JvmField
        val PROPERTIES = arrayOf<KProperty<*>>(DownloadedListFragment::binding, DownloadedListFragment::titleType, DownloadedListFragment::rootPage)
    }
}
