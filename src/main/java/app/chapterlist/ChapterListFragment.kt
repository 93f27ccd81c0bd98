/*
 * Shows a manga's chapter list in a bottom-sheet dialog backed by ComponentHolderViewModel.
 * onCreateView subscribes to the view model, with states going to ChapterListLambda index 0 and
 * one-time effects to EventHandlerReference, and then inflates the binding. onViewCreated builds
 * the adapter and sets up the list, the sheet behavior, paddings and insets. User actions flow
 * back through the lambda helpers into viewModel.onEvent. binding and adapter exist only until
 * onDestroyView, and every helper that reads them uses safe calls.
 */
package app.chapterlist

import app.chapters2.ChapterAdapter
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import bottomsheetcallbacks.BehaviorCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ChapterListBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.download.DownloadDispatcher
import app.util.argument
import app.ext.Extensions
import androidhelpers.AndroidUtils
import recyclerhelpers.RecyclerViewHelpers
import dev.chrisbanes.insetter.applyInsetter
import viewext.bindViewModel
import ru.bramemex.aniblast.commons_android.utils.CenterLayoutManager
import ru.bramemex.aniblast.custom_view.views.ErrorScreenView
import ru.bramemex.aniblast.domain.models.MangaInfo

class ChapterListFragment : HiltFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so state and effect handlers skip their
     * work while it is null.
     */
    var binding: ChapterListBinding? = null
    /**
     * Only its context is used, by EventHandlerReference to start MangaDownloadService; reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var downloadDispatcher: DownloadDispatcher
    var adapter: ChapterAdapter? = null

    /** The owner for ScreenViewModelFactory case 1, set by HiltFragmentBase on attach. */
    lateinit var viewModelAssistedFactory: Any

    /**
     * The factory producer reads viewModelAssistedFactory and mangaInfo when the view model is
     * first created, so both must be available before the first viewModel access.
     */
    // androidx's viewModels() of the decompiled owner/store/extras producers.
    val viewModel: ComponentHolderViewModel by run {
        // Index 3 falls through to FragmentFactoryLambda's else branch, which wraps
        // viewModelAssistedFactory and mangaInfo in ScreenViewModelFactory with case 1.
        val factoryProducer = FragmentFactoryLambda(this, 3)
        viewModels<ComponentHolderViewModel>(factoryProducer = factoryProducer as () -> ViewModelProvider.Factory)
    }

    var mangaInfo: MangaInfo by argument()

    /**
     * FragmentFactoryLambda index 0 builds a CenterLayoutManager from requireContext(), so this
     * value must be read only while the fragment is attached, as onViewCreated does.
     */
    private val layoutManager = AndroidUtils.createLazy(FragmentFactoryLambda(this, 0))

    private val fullHeight = true

    override fun onDestroyView() {
        adapter = null
        // The list's adapter is cleared before the binding is dropped, so the RecyclerView stops
        // referencing the ChapterAdapter once the view goes away.
        binding?.rvItems?.let { recycler ->
            (recycler as RecyclerView).adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Indices 1 to 4 become Read, Download, CancelDownload and DeleteDownload click events for
        // a chapter, and each is sent to viewModel.onEvent.
        adapter = ChapterAdapter(
            ChapterListLambda(this, 1),
            ChapterListLambda(this, 2),
            ChapterListLambda(this, 3),
            ChapterListLambda(this, 4)
        )

        binding?.rvItems?.let { recycler ->
            val r = recycler as RecyclerView
            r.let { rv ->
                rv.layoutManager = layoutManager.value as CenterLayoutManager
                rv.adapter = adapter
                rv.itemAnimator = null
                RecyclerViewHelpers.applyDefaults(rv)

                // Converts 2dp to pixels with the system display metrics rather than the
                // fragment's context. At a density of 3.0 this gives 6f, which roundPx turns into
                // the spacing value.
                val displayMetrics = Resources.getSystem().displayMetrics
                val heightInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics)
                RecyclerViewHelpers.addSpacing(rv, AndroidUtils.roundPx(heightInPx), true)

                rv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
        }

        binding?.title?.text = getString(2131951717)

        binding?.arrowButton?.let { arrow ->
            (arrow as AppCompatImageView).setOnClickListener(FragmentClickListener(this, 0))
        }

        // Retry runs FragmentFactoryLambda index 1, which sends RefreshClickEvent, and index 2
        // below sends PagesUpdatedEvent.
        binding?.errorLayout?.let { error ->
            (error as ErrorScreenView).setOnRetryClickListener(FragmentFactoryLambda(this, 1) as () -> Unit)
        }

        binding?.notificationButton?.let { notification ->
            (notification as AppCompatImageView).setOnClickListener(FragmentClickListener(this, 1))
        }

        adapter?.addOnPagesUpdatedListener(FragmentFactoryLambda(this, 2) as () -> Unit)

        // The base class's dialog must be a BottomSheetDialog, or this cast throws.
        val behavior = (dialog as BottomSheetDialog).behavior
        // Material's own names of the minified J, H, K and G (as the character sheet).
        behavior.skipCollapsed = true
        behavior.isFitToContents = false
        behavior.state = 3
        // The same dimension becomes the bottom padding of the list and of the error layout below,
        // so both are padded by the peek height.
        behavior.peekHeight = AndroidUtils.dimensionPixelSize(2131165278, this)

        Extensions.addBehaviorCallback(behavior, BehaviorCallback(behavior, 1))

        binding?.rvItems?.let { recycler ->
            (recycler as RecyclerView).let { rv ->
                val padding = AndroidUtils.dimensionPixelSize(2131165278, this)
                rv.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, padding)
            }
        }

        binding?.errorLayout?.let { error ->
            (error as ErrorScreenView).let { errorView ->
                val padding = AndroidUtils.dimensionPixelSize(2131165278, this)
                errorView.setPadding(errorView.paddingLeft, errorView.paddingTop, errorView.paddingRight, padding)
            }
        }

        // Both insetters add the navigation-bar inset as bottom padding, through typeNoPadding and
        // statusBarInsets respectively. Insetter adds insets to the padding a view has when it is
        // applied, so this step follows the setPadding calls.
        binding?.rvItems?.let { recycler ->
            (recycler as RecyclerView).let { rv ->
                rv.applyInsetter(InsetsConfigurator.navBarInsets)
            }
        }

        binding?.errorLayout?.let { error ->
            (error as ErrorScreenView).let { errorView ->
                errorView.applyInsetter(InsetsConfigurator.bottomInsets)
            }
        }
    }

    override fun getTheme(): Int = 2132017453

    override fun isFullScreen(): Boolean = fullHeight

    override fun onBackPressed() {
        dismiss()
    }

    /**
     * Reading viewModel here creates it, so mangaInfo and viewModelAssistedFactory must already be
     * set. Any state that arrives before binding is assigned is skipped by the renderer's null
     * check.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        bindViewModel<Any?, app.download.action.Effect>(this, viewModel, EventHandlerReference(1, this, ChapterListFragment::class.java, "handleEvent", "handleEvent(Lru/bramemex/aniblast/chapter_list/mvi/entity/ChaptersOneTimeEvent;)V", 0)::invoke, ChapterListLambda(this, 0)::invoke)
        val inflater = LayoutInflater.from(context)
        binding = ChapterListBinding.inflate(inflater)
        return binding!!.root
    }

    companion object {
    }
}
