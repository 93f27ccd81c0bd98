package app.ui.dispatch;

import app.ui.items.ConsumingLongClickListener;

import app.util.DisposableFactory; // (app.viewext.DisposableFactory)

import databinding.ServicesBinding;

import app.binding.PageStateBinding;

import app.download.TitlePageFragment;

import app.ui.loading.ReviewSheetBinding;

import app.ui.services.ServicesListView;

import app.ui.services.ServicesSheetController;

import app.ui.holders.PlayerControlsHolder;

import app.imageviewer.TitleReviewSheet;

import ui.VideoSettingsFragment;

import app.ui.holders2.ScreenImageHolder;

import app.ui.holders2.WebComicsPageHolder;

import app.media.NullChecks;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

import ru.bramemex.aniblast.custom_view.views.WebViewSuite;
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService;
import ru.bramemex.aniblast.file_download.video.VideoDownloadService;
import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

import text.match.StringUtils;

/* (cases 12 to 27 and the default: runnables of the Yandex ads SDK's insides, unserved, which no job of the app posts)
import app.adlink.AdLinkTarget;

import yads.ae;
import yads.id2;
import yads.iu1;
import yads.jq1;
import yads.k00;
import yads.ka2;
import yads.m43;
import yads.m51;
import yads.n43;
import yads.oc2;
import yads.ok0;
import yads.sp2;
import yads.vb2;
import yads.vh3;
import yads.vi;
import yads.w62;
import yads.wb0;
import yads.y62;
import yads.yb3;
*/

/**
 * Posts one of several deferred actions. A cast throws if obj does not match the type its kind
 * expects.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object obj;

    public ViewActionRunnable(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public void run() {
        // kind selects which deferred action runs against obj.
        switch (this.kind) {
            // After the first run, viewStub.inflate() is not repeated here. attached becomes true
            // even when no WebView was produced.
            case 0: {
                WebViewSuite webViewSuite = (WebViewSuite) this.obj;
                NullChecks.requireNonNullParameter(webViewSuite, "this$0");
                ViewStub viewStub = webViewSuite.viewStub;
                View inflated = viewStub != null ? viewStub.inflate() : null;
                WebView view = null;
                if (inflated instanceof WebView) {
                    view = (WebView) inflated;
                }
                webViewSuite.webView = view;
                webViewSuite.attached = true;
                if (view != null) {
                    // The view settings apply only when interference is set. The client is
                    // installed on every WebView.
                    if (webViewSuite.interference != null) {
                        view.setLayerType(2, null);
                        view.setBackgroundColor(0);
                        view.setOnLongClickListener(new ConsumingLongClickListener());
                        view.setLongClickable(false);
                        view.setHapticFeedbackEnabled(false);
                        view.setFocusable(false);
                        view.setNestedScrollingEnabled(true);
                        view.getSettings().setJavaScriptEnabled(true);
                        view.getSettings().setCacheMode(1);
                    }
                    view.setWebViewClient(new ReviewWebViewClient(webViewSuite, view));
                    // Loads content only when title is non-blank and baseUrl is set. title is
                    // passed as the HTML data, with baseUrl as its base.
                    if (!StringUtils.isBlank(webViewSuite.title)) {
                        String str = webViewSuite.baseUrl;
                        if (str != null) {
                            WebView webView = webViewSuite.webView;
                            if (webView != null) {
                                webView.loadDataWithBaseURL(str, webViewSuite.title, "text/html", "UTF-8", null);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                MangaDownloadService service = (MangaDownloadService) this.obj;
                NullChecks.requireNonNullParameter(service, "this$0");
                // Checked when the action runs, not when it was posted. Work queued in between
                // keeps the service alive. Both the chapters being started and the running jobs
                // must be empty.
                if (service.downloadJobsByChapter.isEmpty() && service.pendingDownloads.isEmpty()) {
                    service.stopSelf();
                }
                return;
            }
            case 2: {
                VideoDownloadService service = (VideoDownloadService) this.obj;
                NullChecks.requireNonNullParameter(service, "this$0");
                // Only the running jobs are checked here.
                if (service.jobs.isEmpty()) {
                    service.stopSelf();
                }
                return;
            }
            case 3: {
                ViewGroup group = (ViewPager2) this.obj;
                NullChecks.requireNonNullParameter(group, "$this_with");
                // Acts only when the pager's first child is a RecyclerView. Otherwise nothing
                // changes.
                View childAt = group.getChildAt(0);
                RecyclerView recyclerView = null;
                if (childAt instanceof RecyclerView) {
                    recyclerView = (RecyclerView) childAt;
                }
                if (recyclerView != null) {
                    recyclerView.setFocusable(false);
                    recyclerView.setDescendantFocusability(262144);
                }
                return;
            }
            // Cases 4 and 5 end the page targets' fade of the thumbnail (PageImageTarget.showImage): it is the
            // thumbnail (the holders' secondImageView) that is recycled and hidden, not the page shown.
            case 4: {
                ScreenImageHolder holder = (ScreenImageHolder) this.obj;
                NullChecks.requireNonNullParameter(holder, "$this_triggerLoad");
                SubsamplingScaleImageView imageView = holder.secondImageView;
                // Recycling comes before hiding the view.
                imageView.recycle();
                DisposableFactory.hide(imageView);
                return;
            }
            case 5: {
                WebComicsPageHolder holder = (WebComicsPageHolder) this.obj;
                NullChecks.requireNonNullParameter(holder, "$this_triggerLoad");
                SubsamplingScaleImageView imageView = holder.secondImageView;
                imageView.recycle();
                DisposableFactory.hide(imageView);
                return;
            }
            case 6: {
                TitleReviewSheet sheet = (TitleReviewSheet) this.obj;
                NullChecks.requireNonNullParameter(sheet, "this$0");
                ReviewSheetBinding binding = sheet.binding;
                if (binding != null) {
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.shimmer;
                    if (shimmer != null) {
                        DisposableFactory.hide(shimmer);
                    }
                }
                return;
            }
            case 7: {
                ServicesListView listView = (ServicesListView) this.obj;
                NullChecks.requireNonNullParameter(listView, "this$0");
                ServicesBinding binding = listView.binding;
                if (binding != null) {
                    View focus = binding.focusView;
                    if (focus != null) {
                        focus.requestFocus();
                    }
                }
                return;
            }
            /* case 8: nothing posts it (the first commit's ServicesListView posts kind 7 only), and the sheet's
               controller keeps no selection for it to re-apply:
            case 8: {
                ServicesSheetController controller = (ServicesSheetController) this.obj;
                NullChecks.requireNonNullParameter(controller, "this$0");
                // Re-applies the controller's current selection.
                controller.applySelection(controller.selection);
                return;
            }
            */
            /* case 9: the compiled form of the title page's own focus lambda
               (TitlePageFragment.handleEvent, RequestFocus: rvTitleDetails.post { requestFocus() }),
               which stands in the build and does this itself; nothing posts this case.
            case 9: {
                TitlePageFragment fragment = (TitlePageFragment) this.obj;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                // Unlike the other cases, this one does no null check on the binding or its
                // target.
                fragment.getBinding().focusTarget.requestFocus();
                return;
            }
            */
            case 10: {
                VideoPlayerActivity activity = (VideoPlayerActivity) this.obj;
                NullChecks.requireNonNullParameter(activity, "this$0");
                PlayerControlsHolder controls = activity.getControlsBinding();
                if (controls != null) {
                    View root = controls.rootLayout;
                    if (root != null) {
                        root.requestFocus();
                    }
                }
                return;
            }
            // (the video settings sheet's binding is PageStateBinding's type 3, its list contentFrame)
            case 11: {
                VideoSettingsFragment fragment = (VideoSettingsFragment) this.obj;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                PageStateBinding binding = fragment.getSettingsBinding();
                if (binding != null) {
                    View list = (RecyclerView) binding.getContentFrame();
                    if (list != null) {
                        list.requestFocus();
                    }
                }
                return;
            }
            /* cases 12 to 27 and the default's own line: runnables of the Yandex ads SDK's insides (yads), unserved,
               which no job of the app posts:
            case 12:
                ae.a((AdLinkTarget) this.obj);
                return;
            case 13:
                id2.a((id2) this.obj);
                return;
            case 14:
                iu1.a((k00) this.obj);
                return;
            case 15:
                iu1.a((iu1) this.obj);
                return;
            case 16:
                jq1.a((jq1) this.obj);
                return;
            case 17:
                ka2.a((ka2) this.obj);
                return;
            case 18:
                m43.a((n43) this.obj);
                return;
            case 19:
                m51.a((m51) this.obj);
                return;
            case 20:
                oc2.a((oc2) this.obj);
                return;
            case 21:
                ok0.a((ok0) this.obj);
                return;
            case 22:
                ((sp2) this.obj).b();
                return;
            case 23:
                vb2.a((vb2) this.obj);
                return;
            case 24:
                vh3.a((vh3) this.obj);
                return;
            case 25:
                ((vi) this.obj).b();
                return;
            case 26:
                w62.a((y62) this.obj);
                return;
            case 27:
                ((wb0) this.obj).d();
                return;
            */
            // Any kind not listed above lands here, including negative values.
            default:
                /* the Yandex ads SDK's own runnable (yads), unserved, which no job of the app posts:
                yb3.a((yb3) this.obj);
                return;
                */
                return;
        }
    }
}
