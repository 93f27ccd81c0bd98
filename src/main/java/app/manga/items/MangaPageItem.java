/*
 * Shows one page of a web-comic chapter as a list item. It finds and wraps its views, then sets up
 * the zoomable page view and thumbnail. It starts a high-resolution load, and first a
 * low-resolution one when the page has a distinct low URL. Items match by chapter URL and page
 * index. A change to the page or its label produces a reload payload, so the partial bind reloads
 * only the images instead of rebinding the row.
 */
package app.manga.items;

import app.snackbar.SwitchClickListener;
import com.bumptech.glide.signature.ObjectKey;


import views.ViewBinder;

import app.ui.helpers.ScaleViewConfigurator;

import app.ui.holders2.WebComicsPageHolder;

import app.ui.loading.LoadingState;

import lists.ListUtils;

import manga.pages.PageImageLoads;

import manga.pages.PageImageTarget;
import manga.pages.ThumbnailTarget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.ChapterPage;
import ru.bramemex.aniblast.manga_reader.views.ScreenHeightProgressBar;
import ru.bramemex.aniblast.manga_reader.views.webcomics.WebComicsSubsamplingImageView;

public final class MangaPageItem extends Y5.a_2<WebComicsPageHolder> {

    /**
     * Marker placed in the change payload when the page or label differ; the three-argument bind
     * looks for it.
     */
    private static final String PAYLOAD_RELOAD = "PAGE_RELOAD";
    public final String chapterUrl;
    public final int pageIndex;
    public final String pageLabel;
    public final ChapterPage page;

    public MangaPageItem(long identifier, String chapterUrl, int pageIndex, String pageLabel, ChapterPage page) {
        super(identifier);
        this.chapterUrl = chapterUrl;
        this.pageIndex = pageIndex;
        this.pageLabel = pageLabel;
        this.page = page;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_webcomics_page;
    }

    @Override
    public final boolean isSameAs(com.xwray.groupie.Item newItem) {
        // Identity is chapter URL plus page index; the page data itself may differ between old and
        // new item.
        return newItem instanceof MangaPageItem other
            && Objects.equals(other.chapterUrl, chapterUrl)
            && other.pageIndex == pageIndex;
    }

    @Override
    public final boolean hasSameContentAs(com.xwray.groupie.Item newItem) {
        // Content is page plus label; chapterUrl and pageIndex are left to isSameAs.
        return newItem instanceof MangaPageItem other
            && Objects.equals(other.page, page)
            && Objects.equals(other.pageLabel, pageLabel);
    }

    @Override
    public final Object getChangePayload(com.xwray.groupie.Item newItem) {
        // Any other item type gets no payload.
        if (!(newItem instanceof MangaPageItem other)) {
            return null;
        }

        List<String> changes = new ArrayList<>();
        // Same test as hasSameContentAs, so a page or label change yields a one-element list
        // holding PAYLOAD_RELOAD.
        if (!Objects.equals(page, other.page) || !Objects.equals(pageLabel, other.pageLabel)) {
            changes.add(PAYLOAD_RELOAD);
        }
        return ListUtils.nullIfEmpty(changes);
    }

    @Override
    public final void bind(WebComicsPageHolder binding, int position) {
        WebComicsPageHolder viewBinding = (WebComicsPageHolder) binding;
        WebComicsSubsamplingImageView ivPage = viewBinding.firstImageView;
        i5.f_2.q(ivPage, "ivPage");
        // Setup runs on every full bind, since a holder can be reused for another page.
        ScaleViewConfigurator.applyScaleViewDefaults(ivPage);
        SubsamplingScaleImageView ivPageThumbnail = viewBinding.secondImageView;
        i5.f_2.q(ivPageThumbnail, "ivPageThumbnail");
        ivPageThumbnail.setMinimumDpi(1);

        // Image loading comes after the view setup above, so the loads start on configured views.
        bindPageImages(viewBinding);

        // A tap on the loader (shown when the image failed) loads the page again (v4.FetchUpdater's case 10).
        viewBinding.loader.getRoot().setOnClickListener(new SwitchClickListener(this, 10, viewBinding));
    }

    @Override
    public final WebComicsPageHolder initializeViewBinding(View v) {
        // id holds the ID of the view currently being looked up and is updated before each lookup.
        // When a lookup returns null, the exception below names that view.
        int id = 2131362361;
        WebComicsSubsamplingImageView ivPage = (WebComicsSubsamplingImageView) ViewBinder.findChildViewById(2131362361, v);
        if (ivPage != null) {
            id = 2131362362;
            WebComicsSubsamplingImageView ivPageThumbnail = (WebComicsSubsamplingImageView) ViewBinder.findChildViewById(2131362362, v);
            if (ivPageThumbnail != null) {
                id = 2131362444;
                View loaderView = ViewBinder.findChildViewById(2131362444, v);
                if (loaderView != null) {
                    LinearLayout loaderLayout = (LinearLayout) loaderView;
                    // The loader's LinearLayout is wrapped in a LoadingState; bind later puts the
                    // tap listener on its root.
                    LoadingState loader = new LoadingState(loaderLayout, loaderLayout, 3);
                    id = 2131362591;
                    ScreenHeightProgressBar progressBar = (ScreenHeightProgressBar) ViewBinder.findChildViewById(2131362591, v);
                    if (progressBar != null) {
                        return new WebComicsPageHolder((FrameLayout) v, ivPage, ivPageThumbnail, loader, progressBar);
                    }
                }
            }
        }
        // Reached only when one of the four lookups found nothing.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(WebComicsPageHolder binding, int position, List payloads) {
        WebComicsPageHolder viewBinding = (WebComicsPageHolder) binding;
        Object firstPayload = Y6.q_2.N0(payloads);
        // Only a List payload is read as a change list.
        List changes = firstPayload instanceof List ? (List) firstPayload : null;

        // A non-empty change list leads at most to an image reload. A null, empty or non-list
        // payload falls back to the full bind.
        if (changes != null && !changes.isEmpty()) {
            if (changes.contains(PAYLOAD_RELOAD)) {
                bindPageImages(viewBinding);
            }
        } else {
            bind(viewBinding, position);
        }
    }

    public final void bindPageImages(WebComicsPageHolder viewBinding) {
        // The low-resolution pass runs only when the low and high URLs differ; with equal URLs it
        // would request the same image twice.
        boolean shouldLoadLowRes = !Objects.equals(page.getImage().getLowUrl(), page.getImage().getHighUrl());
        // A null label gives no key; otherwise the label is wrapped in a Glide ObjectKey for the
        // high-resolution load.
        ObjectKey pageReferer = pageLabel != null ? new ObjectKey(pageLabel) : null;
        ThumbnailTarget lowResTarget = new ThumbnailTarget(viewBinding, 1);
        // The high-resolution target also receives the low-resolution target, linking the two
        // loads on one holder.
        PageImageTarget highResTarget = new PageImageTarget(viewBinding, lowResTarget, 1);
        if (shouldLoadLowRes) {
            FrameLayout root = viewBinding.root;
            i5.f_2.q(root, "getRoot(...)");
            // When it runs, the low-resolution load is started before the high-resolution one.
            PageImageLoads.loadLowResPage(root, page, lowResTarget);
        }
        FrameLayout root = viewBinding.root;
        i5.f_2.q(root, "getRoot(...)");
        PageImageLoads.loadHighResPage(root, page, highResTarget, pageReferer);
    }
}
