/*
 * Shows a character's page in a bottom sheet as a three-column grid. onCreateView inflates the
 * layout and binds its views, while onViewCreated wires the adapter, layout manager, click
 * handlers and sheet behaviour, then collects the view model's state through ContentRenderer. The
 * view model is created lazily by ViewModelLazy, using the factory from ListFactory kind 1, which
 * reads viewModelFactory and characterId. So both must be set before the state is first read.
 * onDestroyView releases the adapter, the loading dialog and the binding, so the next view starts
 * fresh.
 */
package app.character

import ru.bramemex.aniblast.R
import app.adapter.PageListAdapter
import app.blast.ViewModelExtrasLambda
import app.blast.ViewModelStoreSupplier
import app.coroutines.CoroutineUtils
import app.binding.ScreenBinding as CharacterSheetBinding
import app.di.HolderM
import app.imagedialog.ImageViewerDialog as FilterDialog
import app.ext.Extensions
import dev.chrisbanes.insetter.applyInsetter
import androidx.lifecycle.ViewModelLazy
import app.character.ClickHandler
import bottomsheetcallbacks.BehaviorCallback
import app.util.dimenPx

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView

class CharacterSheetFragment : BottomSheetFragment() {

    /**
     * Non-null only from onCreateView until the end of onDestroyView. Every use goes through a
     * safe call, so a late call with no view does nothing.
     */
    @JvmField
    var binding: CharacterSheetBinding? = null
    @JvmField
    var adapter: PageListAdapter? = null
    var loadingDialog: FilterDialog? = null
    /**
     * Read when viewModelLazy.value is first accessed, through ListFactory kind 1. If it is still
     * unset then, the access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: HolderM
    @JvmField
    val viewModelLazy: ViewModelLazy<CharacterViewModel>
    private val layoutManager: Lazy<Any>
    /**
     * Passed to the view model factory only once, when the view model is first created. A later
     * change does not reach an existing view model.
     */
    var characterId: Long by Extensions.argumentDelegate()
    private val cancelableFlag: Boolean = true

    init {
        val factoryLambda = ListFactory(this, 1)
        // The store and extras suppliers share this lazy of the fragment itself. NONE skips
        // locking, so it must only be read from one thread.
        val lazyVm = lazy(LazyThreadSafetyMode.NONE) { this }
        val vmClass = CharacterViewModel::class
        val storeLazy = ViewModelStoreSupplier(lazyVm, 3)
        val extrasLazy = ViewModelExtrasLambda(lazyVm, 3)
        @Suppress("UNCHECKED_CAST")
        viewModelLazy = ViewModelLazy(vmClass, storeLazy, factoryLambda as () -> androidx.lifecycle.ViewModelProvider.Factory, extrasLazy)
        layoutManager = lazy(ListFactory(this, 0))
    }

    override val themeResId: Int
        get() = 2132017453

    override val cancelable: Boolean
        get() = cancelableFlag

    override fun onSheetDismissed() {
        dismiss()
    }

    /**
     * The adapter is detached from the recycler before super.onDestroyView, while binding still
     * reaches it. binding is cleared last.
     */
    override fun onDestroyView() {
        adapter?.clear()
        adapter = null
        loadingDialog?.let { (it.dialog as android.app.Dialog).dismiss() }
        loadingDialog = null
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, because onDestroyView clears and drops the previous
        // one.
        adapter = PageListAdapter()

        binding?.let { bin ->
            bin.image?.setOnClickListener(ClickHandler(this, 0))
        }

        binding?.let { binding1 ->
            binding1.btnRetry?.setOnClickListener(ClickHandler(this, 1))

        }

        // This must come after the adapter assignment above. The factory copies adapter's
        // span lookup when it runs, so each view gets a layout manager of its own.
        binding?.recyclerView?.layoutManager = ListFactory(this, 0).invoke() as GridLayoutManager
        // A span count of 3 matches the three columns of the GridLayoutManager that ListFactory
        // kind 0 creates.
        binding?.recyclerView?.adapter = adapter?.also { adapter ->
            adapter.spanCount = 3
        }

        // This first read of value creates the view model if it does not exist yet. Each state it
        // emits passes through ContentRenderer before collectState consumes it.
        val data = viewModelLazy.value.state
        collectState(CoroutineUtils.onEach(ContentRenderer(this, null), data))
        val behavior = (dialog as BottomSheetDialog).behavior
        // Material's own names of the minified J, H, K and G: the sheet opens expanded, skips the
        // collapsed state, keeps its height and peeks at the dimension's height.
        behavior.skipCollapsed = true
        behavior.isFitToContents = false
        behavior.state = 3
        behavior.peekHeight = dimenPx(2131165278, this)
        Extensions.addBehaviorCallback(behavior, BehaviorCallback(behavior, 2))

        binding?.recyclerView?.let { recyclerView ->
            val bottomPadding = dimenPx(2131165278, this)
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                bottomPadding
            )
        }

        // In landscape, the recycler keeps only the fixed bottom padding set above.
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding?.recyclerView?.let {
                it.applyInsetter(CharacterInsetsLambda.INSTANCE)
            }
        }
    }

    /**
     * Each view is looked up in turn, and missingId tracks the lookup in progress. For example, if
     * tvTitle is absent, missingId is still R.id.tvTitle when the chain falls through, and the
     * exception names that resource. A null parent with attachToRoot false returns the inflated
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = LayoutInflater.from(this@CharacterSheetFragment.requireContext()).inflate(2131558432, null, false)
        // id of the view looked up last, reported if it is missing
        var missingId = R.id.btnBack
        val btnBack = rootView.findViewById<View>(R.id.btnBack) as MaterialButton?
        if (btnBack != null) {
            missingId = R.id.tvTitle
            val tvTitle = rootView.findViewById<View>(R.id.tvTitle) as MaterialTextView?
            if (tvTitle != null) {
                missingId = R.id.image
                val image = rootView.findViewById<View>(R.id.image) as AppCompatImageView?
                if (image != null) {
                    missingId = R.id.imageView
                    val imageView = rootView.findViewById<View>(R.id.imageView) as AppCompatImageView?
                    if (imageView != null) {
                        missingId = R.id.progressIndicator
                        val progressIndicator = rootView.findViewById<View>(R.id.progressIndicator) as CircularProgressIndicator?
                        if (progressIndicator != null) {
                            missingId = R.id.recyclerView
                            val recyclerView = rootView.findViewById<View>(R.id.recyclerView) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.toolbarLayout
                                val toolbarLayout = rootView.findViewById<View>(R.id.toolbarLayout) as FrameLayout?
                                if (toolbarLayout != null) {
                                    missingId = R.id.tvError
                                    val tvError = rootView.findViewById<View>(R.id.tvError) as MaterialTextView?
                                    if (tvError != null) {
                                        val root = rootView as ConstraintLayout
                                        binding = CharacterSheetBinding(
                                            root,
                                            btnBack,
                                            tvTitle,
                                            image,
                                            imageView,
                                            progressIndicator,
                                            recyclerView,
                                            toolbarLayout,
                                            tvError
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when a lookup returned null. Resolving the id gives a readable resource
        // name for the message.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }

    /** The toolbar's image (ClickHandler 0) closes the sheet. It stood nowhere; written from its caller. */
    fun showLaunchScreen() {
        dismiss()
    }

    companion object {

        @JvmStatic
        fun hideErrorViews(fragment: CharacterSheetFragment) {
            fragment.binding?.ivError?.let { Extensions.hide(it) }
            fragment.binding?.tvError?.let { Extensions.hide(it) }
            fragment.binding?.btnRetry?.let { Extensions.hide(it) }
        }
    }
}
