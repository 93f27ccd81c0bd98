package app.imageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import bottomsheetcallbacks.BehaviorCallback as BottomSheetCallback
import app.ui.loading.DetailBinding
import app.ui.loading.ReviewSheetBinding
import app.dialogs.SettingsDialogFactory
import app.extensions.DisposableFactory
import app.factories.ScreenFactory
import app.fragments.factories.ScreenNavigator
import app.chapter.adapter.ClickRouter
import app.ui.items.bindReview
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview

class TitleReviewSheet : Hilt_TitleReviewSheet() {

    private val viewModel: ReviewContent by viewModels()

    private val titleReview: TitleReview by DisposableFactory.notNull()
    private var binding: ReviewSheetBinding? = null
    private val cancelable = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the sheet holds no destroyed views; every later use goes through a null
        // check.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set in createView; when absent, the insets setup is skipped rather than
        // failing.
        val reviewSheetBinding = binding
        if (reviewSheetBinding != null) {
            // Insetter that routes the root's window insets to this sheet's listener
            val insetter = M6.c_2(M0.g_2(), M0.g_2(), ReviewInsetsListener(this), 0, 0, ArrayList())
            insetter.a(reviewSheetBinding.root)
            l5.a_2.e(reviewSheetBinding.root, InsetsConfigurator.insetsApplier)
        }
        collectFlow(J1.b_2.k0(ReviewStateHandler(this, null), viewModel.reviewState))
        binding?.toolbar?.setNavigationOnClickListener(ClickRouter(3, this))
        val behavior = (dialog as b4.h_2).h()
        behavior.J = true
        behavior.H(false)
        behavior.K(3)
        behavior.G(V4.a0_2.p(R.dimen.dialog_side_padding, this))
        DisposableFactory.addCallback(behavior, BottomSheetCallback(behavior, 3))
        binding?.detail?.root?.let { detailRoot ->
            val bottomPadding = V4.a0_2.p(R.dimen.dialog_side_padding, this)
            detailRoot.setPadding(detailRoot.paddingLeft, detailRoot.paddingTop, detailRoot.paddingRight, bottomPadding)
        }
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
                        ScreenNavigator.openInBrowser(reviewContent.reviewModel, url)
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

    override fun getCancelable(): Boolean {
        return cancelable
    }

    /**
     * Back walks the web view's history first and dismisses only when none is left; with no
     * binding the press is ignored.
     */
    override fun onBackPressed() {
        val reviewSheetBinding = binding ?: return
        val webViewSuite = reviewSheetBinding.detail.webView
        if (webViewSuite.webView?.canGoBack() == true) {
            webViewSuite.webView?.goBack()
        } else {
            dismiss()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without a parent; the returned root is attached by the dialog.
        val viewInflate = LayoutInflater.from(context).inflate(2131558433, null, false)
        var id = R.id.detail
        // Each lookup first stores its id in `id`, so the exception names the first required view
        // that was not found.
        val detailView = A1.e_2.k(id, viewInflate)
        if (detailView != null) {
            val detailBinding = DetailBinding.bind(detailView)
            id = R.id.shimmer
            val shimmerFrameLayout = A1.e_2.k(id, viewInflate) as ShimmerFrameLayout?
            if (shimmerFrameLayout != null) {
                id = R.id.toolbar
                val materialToolbar = A1.e_2.k(id, viewInflate) as MaterialToolbar?
                if (materialToolbar != null) {
                    val reviewSheetBinding =
                        ReviewSheetBinding(viewInflate as FrameLayout, detailBinding, shimmerFrameLayout, materialToolbar)
                    binding = reviewSheetBinding
                    return reviewSheetBinding.root
                }
            }
        }
        // Reached only when the detail, shimmer or toolbar view is missing from the layout.
        throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(id))
    }

    companion object {
        @JvmField
        val screenFactory = ScreenFactory(11, 0)
    }
}
