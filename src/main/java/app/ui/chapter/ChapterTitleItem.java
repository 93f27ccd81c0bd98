package app.ui.chapter;

import X5.j_2;

import Y5.a_2;

import app.ui.holders2.FrameHolder;

import app.media.f_2;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row that binds nothing. Two rows of this type match through e alone, and through f only
 * when their chapterUrl values pass f_2.c.
 */
public final class ChapterTitleItem extends a_2 {
    public final String chapterUrl;

    public ChapterTitleItem(long id, String chapterUrl) {
        super(id);
        f_2.s(chapterUrl, "chapterUrl");
        this.chapterUrl = chapterUrl;
    }

    @Override
    public int c() {
        return 2131558560;
    }

    @Override
    public boolean e(j_2 item) {
        return item instanceof ChapterTitleItem;
    }

    @Override
    public boolean f(j_2 item) {
        return (item instanceof ChapterTitleItem) && f_2.c(((ChapterTitleItem) item).chapterUrl, this.chapterUrl);
    }

    @Override
    public void h(N1.a_2 bindingHolder, int position) {
        // Only the holder is checked. No view state is set here.
        f_2.s((FrameHolder) bindingHolder, "viewBinding");
    }

    @Override
    public N1.a_2 k(View view) {
        f_2.s(view, "view");
        return new FrameHolder((FrameLayout) view);
    }
}
