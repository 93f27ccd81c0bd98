/*
 * Renders the row shown at the end of a chapter. bind forces the root view to itemHeight pixels.
 * When clickable is set, it also forwards taps on the root to the reader listener, and it shows or
 * hides the next-chapter button. initializeViewBinding must produce the ViewBindingHolder that
 * bind casts to, and it throws if a required child is absent. isSameAs matches rows by chapterUrl
 * alone, while hasSameContentAs also compares height and both flags. A row with the same URL but
 * changed flags is therefore rebound in place rather than replaced.
 */
package app.chapter.adapter;

import views.ViewBinder;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import binding.BindingHolder;

import app.ui.holders2.ViewBindingHolder;
import app.ui.loading.LoadingState;
import app.ui.animators.IndexedClickListener;
import android.graphics.PointF;
import reader.PageClick;
import app.gesture.TouchListener;
import app.reader.items.ReaderActionListener;

import callbacks.ActionCallback;

import app.media.f_2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

public final class ChapterEndItem extends Y5.a_2<BindingHolder> {

    public static final int defaultValue = 0;
    /**
     * Pixel height written into the root view's layout params on every bind.
     */
    public final int itemHeight;
    public final String chapterUrl;
    public final ActionCallback listener;
    public final boolean showNextButton;
    public final boolean clickable;

    /**
     * The listener is accepted as a ReaderActionListener and stored as an ActionCallback; it is
     * not checked here, and bind calls it only from the tap handler installed when clickable is
     * true.
     */
    public ChapterEndItem(long id, String chapterUrl, int itemHeight, boolean clickable, boolean showNextButton, ReaderActionListener listener) {
        super(id);

        f_2.s(chapterUrl, "chapterUrl");

        this.chapterUrl = chapterUrl;
        this.itemHeight = itemHeight;
        this.clickable = clickable;
        this.showNextButton = showNextButton;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return 2131558562;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        if (!(item instanceof ChapterEndItem)) {
            return false;
        }

        ChapterEndItem other = (ChapterEndItem) item;

        // All four compared fields must match; any difference makes the list rebind this row with
        // the new values.
        return f_2.c(other.chapterUrl, chapterUrl) && other.itemHeight == itemHeight &&
              other.clickable == clickable && other.showNextButton == showNextButton;
    }

    @Override
    public boolean isSameAs(Item item) {

        if (!(item instanceof ChapterEndItem)) {
            return false;
        }

        // Identity rests on chapterUrl only, so two end rows for the same chapter count as the
        // same row even when height or flags differ.
        return f_2.c(((ChapterEndItem) item).chapterUrl, chapterUrl);
    }

    @Override
    public void bind(BindingHolder binding, int position) {

        ViewBindingHolder holder = (ViewBindingHolder) binding;
        f_2.s(holder, "viewBinding");

        final View root = holder.root;
        f_2.q(root, "getRoot(...)");

        // The params object is changed and set back so the root lays out at the new height; this
        // assumes the root already carries layout params.
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.height = itemHeight;
        root.setLayoutParams(params);

        if (clickable) {
            // The root view must be a TouchListener, or this cast throws.
            // A tap sends PageClick with the row's size to the reader, as an ad page (app.paging.CallbackLambda's case 10).
            TouchListener.setOnTap((TouchListener) root, point -> listener.invoke(new PageClick((PointF) point, root.getWidth(), root.getHeight(), true)));
        }

        LoadingState loaderLayout = holder.loader;

        View view = (MaterialButton) loaderLayout.btnNextChapter;

        f_2.q(view, "btnNextChapter");
        // GONE rather than INVISIBLE, so a hidden button takes no space inside the fixed-height
        // row.
        view.setVisibility(showNextButton ? View.VISIBLE : View.GONE);

        MaterialButton view2 = (MaterialButton) loaderLayout.btnNextChapter;
        // The click listener is attached even when the button is hidden, and it receives this
        // item.
        view2.setOnClickListener(new IndexedClickListener(29, this));
    }

    @Override
    public BindingHolder initializeViewBinding(View view) {
        f_2.s(view, "view");
        // i always holds the ID being checked, so the exception below names the first required
        // child that was not found.
        int i = 2131362114;

        View loaderLayout = ViewBinder.findChildViewById(i, view);
        if (loaderLayout != null) {

            // Only the loader child is kept in the holder; the three later IDs are checked for
            // presence and then dropped.
            LoadingState loader = LoadingState.bind(loaderLayout);

            i = 2131362775;
            if (ViewBinder.findChildViewById(i, view) != null) {

                i = 2131362776;
                if (ViewBinder.findChildViewById(i, view) != null) {

                    i = 2131362777;
                    if (ViewBinder.findChildViewById(i, view) != null) {
                        return new ViewBindingHolder(view, loader);
                    }
                }
            }
        }

        // Reached when any lookup returns null.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
