/*
 * Shows a title review in a bottom sheet. onCreateView inflates the layout and builds the binding.
 * onViewCreated then wires insets, state collection, the toolbar and the sheet behaviour, and
 * binds the review into the detail view. Link taps either emit an OpenImage event through the view
 * model or open the browser. The binding exists only between onCreateView and onDestroyView, so
 * code that runs after the view is gone finds null. onShowReady walks back through the web view's
 * history and dismisses the sheet only when no history is left.
 */
package app.imageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.callbacks.BottomSheetCallback
import app.ui.loading.DetailBinding
import app.ui.loading.ReviewSheetBinding
import app.dialogs.SettingsDialogFactory
import app.extensions.DisposableFactory
import app.util.dimenPx
import app.chapter.adapter.ClickRouter
import screens.ScreenFactory
import app.fragments.factories.ScreenNavigator
import app.ui.items.bindReview
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.applyInsetter
import app.coroutines.CoroutineUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview

class TitleReviewSheet : HiltBaseFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val viewModel: ReviewContent by viewModels()

    private val titleReview: TitleReview by DisposableFactory.notNull()
    // (read by ViewActionRunnable case 6, which hides the shimmer)
    @JvmField
    var binding: ReviewSheetBinding? = null
    private val cancelable = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment holds no views after its view is destroyed, even
        // though the fragment object lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reviewSheetBinding = binding
        // The binding is null only if onCreateView did not set it, and in that case the insets are
        // skipped.
        if (reviewSheetBinding != null) {
            // Insetter that routes the root's window insets to this sheet's listener
            // (Insetter's builder and applyInsetter for the minified M6.c_2/l5.a_2)
            val insetter = Insetter.builder().setOnApplyInsetsListener(GlideImageLoader(this)).build()
            insetter.applyToView(reviewSheetBinding.root)
            reviewSheetBinding.root.applyInsetter(InsetsConfigurator.insetsApplier)
        }
        // (J1.b_2.k0 is onEach; ReviewStateHandler is ImageViewerCoroutine: each opened image shows in the viewer)
        collectState(CoroutineUtils.onEach(ImageViewerCoroutine(this, null), viewModel.reviewState))
        binding?.toolbar?.setNavigationOnClickListener(ClickRouter(3, this))
        // Material's own names of the minified h/J/H/K/G: the sheet opens expanded, skips the
        // collapsed state, keeps its height and peeks at the padding's height.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.skipCollapsed = true
        behavior.isFitToContents = false
        behavior.state = 3
        // The peek height uses the same dimension as the detail view's bottom padding set just
        // below.
        behavior.peekHeight = dimenPx(R.dimen.dialog_side_padding, this)
        DisposableFactory.addCallback(behavior, BottomSheetCallback(behavior, 3))
        binding?.detail?.root?.let { detailRoot ->
            val bottomPadding = dimenPx(R.dimen.dialog_side_padding, this)
            // Only the bottom padding is replaced; the left, top and right padding the layout
            // already has are kept.
            detailRoot.setPadding(detailRoot.paddingLeft, detailRoot.paddingTop, detailRoot.paddingRight, bottomPadding)
        }
        // The progress indicator is shown before the review is bound.
        binding?.detail?.progressIndicator?.let { DisposableFactory.show(it) }
        binding?.detail?.let { detail ->
            val reviewContent = viewModel
            detail.bindReview(
                titleReview,
                viewModel.reviewScript,
                viewModel.reviewCss,
                onLinkClick = { url: String ->
                    // Direct https links to images open in the viewer, everything else in the browser
                    if (!url.endsWith(".jpg") && !url.endsWith(".jpeg") && !url.endsWith(".png") && !url.endsWith(".gif") ||
                        !url.startsWith("https://")
                    ) {
                        // For example, an https link ending in .png goes to the viewer, while the
                        // same link over http, or an https link ending in .html, opens the
                        // browser. The check is case-sensitive, so a link ending in .JPG also
                        // opens the browser.
                        ScreenNavigator.`openInBrowser$default`(reviewContent.reviewModel, url)
                    } else {
                        reviewContent.reviewRepository.tryEmit(OpenImage(url))
                    }
                },
                onOpenSettings = SettingsDialogFactory(11, this)
            )
        }
    }

    override fun getTheme(): Int {
        return R.style.TitleReviewBottomSheet
    }

    fun getCancelable(): Boolean {
        return cancelable
    }

    override fun onShowReady() {
        // If the view is already gone, nothing happens and the sheet is not dismissed.
        val reviewSheetBinding = binding ?: return
        val webViewSuite = reviewSheetBinding.detail.webView
        // A null WebView counts as having no history, so the sheet is dismissed.
        if (webViewSuite.webView?.canGoBack() == true) {
            webViewSuite.webView?.goBack()
        } else {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent and without attaching it, and the container passed
        // in is not used.
        val viewInflate = LayoutInflater.from(context).inflate(2131558433, null, false)
        // id is updated before each lookup, so that if a view is missing the exception names that
        // view's resource.
        var id = R.id.detail
        val detailView = viewInflate.findViewById<View>(id)
        if (detailView != null) {
            val detailBinding = DetailBinding.bind(detailView)
            id = R.id.shimmer
            val shimmerFrameLayout = viewInflate.findViewById<View>(id) as ShimmerFrameLayout?
            if (shimmerFrameLayout != null) {
                id = R.id.toolbar
                val materialToolbar = viewInflate.findViewById<View>(id) as MaterialToolbar?
                if (materialToolbar != null) {
                    val reviewSheetBinding =
                        ReviewSheetBinding(viewInflate as FrameLayout, detailBinding, shimmerFrameLayout, materialToolbar)
                    binding = reviewSheetBinding
                    return reviewSheetBinding.root
                }
            }
        }
        // Reached when any of the three required views is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(id))
    }

    companion object {
        // (the companions' hub, screens.ScreenFactory, its kind 11)
        @JvmField
        val screenFactory = ScreenFactory(11, 0)
    }
}
