/*
 * Represents one page of a chapter in a Groupie list, binding a ScreenImageHolder and starting its
 * image loads. An item's identity is the chapter URL plus the page index, while its content is the
 * ChapterPage plus the page token. When content changes, getChangePayload yields a list holding
 * "PAGE_RELOAD", and the payload bind reruns only bindPage instead of the full bind. bindPage
 * pairs a ThumbnailTarget with a PageImageTarget, both variant 0, so the thumbnail fills the slot
 * until the full image replaces it.
 */
package manga.pages;

import app.snackbar.SwitchClickListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import callbacks.ActionCallback;
import app.gesture.TouchListener;
import app.ui.helpers.ScaleViewConfigurator;
import com.xwray.groupie.Item;
import app.media.Checks;
import android.graphics.PointF;
import reader.PageClick;
import items.AbstractBindingItem;
import binding.BindingHolder;
import views.ViewBinder;
import app.ui.holders2.ScreenImageHolder;
import app.ui.loading.LoadingState;
import com.bumptech.glide.signature.ObjectKey;
import collections.CollectionUtils2;
import lists.ListUtils;


import java.util.ArrayList;
import java.util.List;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.ChapterPage;
import ru.bramemex.aniblast.manga_reader.views.CustomSubsamplingScaleImageView;
import ru.bramemex.aniblast.manga_reader.views.ScreenHeightProgressBar;

public final class PageItem extends AbstractBindingItem<BindingHolder> {
    public static final int viewType = 0;
    public final String chapterUrl;
    public final int pageIndex;
    /**
     * May be null. When non-null it becomes the Glide signature of the high-resolution load, so a
     * new token gives a different cache key and the page is fetched again instead of served from
     * cache.
     */
    public final String pageToken;
    public final ChapterPage page;
    /**
     * Receives a PageClick for every tap on either image view.
     */
    public final ActionCallback loader;

    public PageItem(long j, String str, int i, String str2, ChapterPage chapterPage, ActionCallback PageLoader) {
        super(j);
        this.chapterUrl = str;
        this.pageIndex = i;
        this.pageToken = str2;
        this.page = chapterPage;
        this.loader = PageLoader;
        Checks.checkParameterNotNull(str, "chapterUrl");
        // page must not be null because bindPage reads page.getImage() on every bind.
        Checks.checkParameterNotNull(chapterPage, "page");
    }

    @Override
    public final Object getChangePayload(Item item) {
        if (!(item instanceof PageItem)) {
            return null;
        }
        ArrayList additions = new ArrayList();
        // Example: the same page delivered first with token "a" and then with token "b" yields
        // ["PAGE_RELOAD"]. If page and token both match, the list stays empty and is handed to
        // ListUtils.nullIfEmpty.
        if (!Checks.areEqual(this.page, ((PageItem) item).page) || !Checks.areEqual(this.pageToken, ((PageItem) item).pageToken)) {
            additions.add("PAGE_RELOAD");
        }
        return ListUtils.nullIfEmpty(additions);
    }

    @Override
    public final int getLayout() {
        return R.layout.item_page_ext_read_item;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        return (item instanceof PageItem)
                && Checks.areEqual(((PageItem) item).page, this.page)
                && Checks.areEqual(((PageItem) item).pageToken, this.pageToken);
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Identity ignores page content. An item with the same chapter URL and page index counts
        // as the same row, so a changed token updates that row in place rather than replacing it.
        return (item instanceof PageItem)
                && Checks.areEqual(((PageItem) item).chapterUrl, this.chapterUrl)
                && ((PageItem) item).pageIndex == this.pageIndex;
    }

    @Override
    public final void bind(BindingHolder binding, int position) {
        ScreenImageHolder viewBinding = (ScreenImageHolder) binding;
        Checks.checkParameterNotNull(viewBinding, "viewBinding");
        CustomSubsamplingScaleImageView CustomSubsamplingScaleImageView = viewBinding.imageView;
        Checks.checkValueNotNull(CustomSubsamplingScaleImageView, "ivPage");
        ScaleViewConfigurator.applyScaleViewDefaults(CustomSubsamplingScaleImageView);
        CustomSubsamplingScaleImageView CustomSubsamplingScaleImageView2 = viewBinding.secondImageView;
        Checks.checkValueNotNull(CustomSubsamplingScaleImageView2, "ivPageThumbnail");
        // In SubsamplingScaleImageView the minimum DPI sets the maximum scale (screen density
        // divided by this value), so 1 lets the low-resolution thumbnail be scaled up as far as
        // the view allows.
        CustomSubsamplingScaleImageView2.setMinimumDpi(1);
        bindPage(viewBinding);
        // A tap on the loader (shown when the image failed) loads the page again (v4.FetchUpdater's case 9).
        viewBinding.loader.getRoot().setOnClickListener(new SwitchClickListener(this, 9, viewBinding));
        // Both views get the same kind of touch handler, so touches act the same whichever view is
        // visible.
        // A tap sends PageClick with the view's size to the reader (app.paging.CallbackLambda's case 12).
        TouchListener.setOnTap(CustomSubsamplingScaleImageView, point -> loader.invoke(new PageClick((PointF) point, CustomSubsamplingScaleImageView.getWidth(), CustomSubsamplingScaleImageView.getHeight(), false)));
        // Width and height are read when the tap happens, so they match the view's layout at that
        // moment.
        TouchListener.setOnTap(CustomSubsamplingScaleImageView2, point -> loader.invoke(new PageClick((PointF) point, CustomSubsamplingScaleImageView2.getWidth(), CustomSubsamplingScaleImageView2.getHeight(), false)));
    }

    @Override
    public final void bind(BindingHolder binding, int position, List payloads) {
        ScreenImageHolder viewBinding = (ScreenImageHolder) binding;
        Checks.checkParameterNotNull(viewBinding, "viewBinding");
        Checks.checkParameterNotNull(payloads, "payloads");
        // Each payload is expected to be the list from getChangePayload, and only the first is
        // read. No usable list triggers the full bind. A list with "PAGE_RELOAD" reruns just
        // bindPage and leaves the listeners and view defaults in place. A non-empty list without
        // it does nothing.
        Object first = CollectionUtils2.firstOrNull(payloads);
        List<Object> payload = first instanceof List ? (List<Object>) first : null;
        if (payload == null || payload.isEmpty()) {
            bind(viewBinding, position);
        } else if (payload.contains("PAGE_RELOAD")) {
            bindPage(viewBinding);
        }
    }

    @Override
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkParameterNotNull(view, "view");
        // Views are looked up one by one, and i always holds the ID being looked up, so when a
        // lookup returns null the exception names that view. Example: if iv_page and
        // iv_page_thumbnail are found but loader is not, i is R.id.loader and the message names
        // the loader.
        int i = R.id.iv_page;
        CustomSubsamplingScaleImageView CustomSubsamplingScaleImageView = (CustomSubsamplingScaleImageView) ViewBinder.findChildViewById(R.id.iv_page, view);
        if (CustomSubsamplingScaleImageView != null) {
            i = R.id.iv_page_thumbnail;
            CustomSubsamplingScaleImageView CustomSubsamplingScaleImageView2 = (CustomSubsamplingScaleImageView) ViewBinder.findChildViewById(R.id.iv_page_thumbnail, view);
            if (CustomSubsamplingScaleImageView2 != null) {
                i = R.id.loader;
                View k = ViewBinder.findChildViewById(R.id.loader, view);
                if (k != null) {
                    // The loader view must be a LinearLayout; the cast throws for any other type.
                    LinearLayout linearLayout = (LinearLayout) k;
                    LoadingState loadingState = new LoadingState(linearLayout, linearLayout, 3);
                    i = R.id.pb_image_loading;
                    ScreenHeightProgressBar screenHeightProgressBar = (ScreenHeightProgressBar) ViewBinder.findChildViewById(R.id.pb_image_loading, view);
                    if (screenHeightProgressBar != null) {
                        return new ScreenImageHolder((FrameLayout) view, CustomSubsamplingScaleImageView, CustomSubsamplingScaleImageView2, loadingState, screenHeightProgressBar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindPage(ScreenImageHolder holder) {
        ChapterPage page = this.page;
        // New targets are made on every call, so each bind starts fresh requests for this holder.
        ThumbnailTarget target = new ThumbnailTarget(holder, 0);
        PageImageTarget tgt2 = new PageImageTarget(holder, target, 0);
        // a separate low-resolution image is loaded first as a thumbnail
        boolean hasSeparateLowRes = !Checks.areEqual(page.getImage().getLowUrl(), page.getImage().getHighUrl());
        // When the low and high URLs are equal, only the full request is made, so the same image
        // is not fetched twice.
        if (hasSeparateLowRes) {
            FrameLayout container = holder.root;
            Checks.checkValueNotNull(container, "getRoot(...)");
            PageImageLoads.loadLowResPage(container, page, target);
        }
        FrameLayout container2 = holder.root;
        Checks.checkValueNotNull(container2, "getRoot(...)");
        String token = this.pageToken;
        // The thumbnail request, when there is one, is started before the full one. A null token
        // means no custom signature is used.
        PageImageLoads.loadHighResPage(container2, page, tgt2, token != null ? new ObjectKey(token) : null);
    }
}
