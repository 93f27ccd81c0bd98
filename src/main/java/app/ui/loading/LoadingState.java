package app.ui.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import binding.BindingHolder;
import views.ViewBinder;

/**
 * The binding of a page row's loader (a LinearLayout, shown when the image fails to load; tapping it
 * loads again). R8 merged the bindings of several one-view layouts into this shape, so kind tells
 * which layout it was made for. It stood nowhere; written from its callers (PageItem, MangaPageItem,
 * PageImageTarget, and the chapter end's rows, whose included layout holds the next-chapter button;
 * app.list.BannerViewHolder: the list footer's retry banner, a FrameLayout and its image, kind 5).
 */
public final class LoadingState implements BindingHolder {
    public final ViewGroup root;
    public final LinearLayout view;
    public final int kind;
    /** The chapter end's next-chapter button (bind's kind 4); null in the page loaders. */
    public final View btnNextChapter;
    /** The retry banner's image (kind 5); null in the others. */
    public final View imageView;

    public LoadingState(LinearLayout root, LinearLayout view, int kind) {
        this(root, view, kind, null);
    }

    public LoadingState(LinearLayout root, LinearLayout view, int kind, View btnNextChapter) {
        this.root = root;
        this.view = view;
        this.kind = kind;
        this.btnNextChapter = btnNextChapter;
        this.imageView = null;
    }

    private LoadingState(FrameLayout root, View imageView) {
        this.root = root;
        this.view = null;
        this.kind = 5;
        this.btnNextChapter = null;
        this.imageView = imageView;
    }

    /** The list footer's retry banner (BannerViewHolder), layout item_list_retry_banner. */
    public static LoadingState inflateBanner(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(ru.bramemex.aniblast.R.layout.item_list_retry_banner, parent, false);
        return new LoadingState((FrameLayout) view, view.findViewById(ru.bramemex.aniblast.R.id.imageView));
    }

    /** Binds the chapter end's included layout (ChapterEndItem, NativeAdChapterItem, ChapterEndYandexAdItem): its next-chapter button. */
    public static LoadingState bind(View view) {
        int id = ru.bramemex.aniblast.R.id.btnNextChapter;
        View button = ViewBinder.findChildViewById(id, view);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new LoadingState((LinearLayout) view, (LinearLayout) view, 4, button);
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
