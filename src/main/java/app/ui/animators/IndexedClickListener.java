package app.ui.animators;

import android.view.View;

import app.chapter.adapter.ChapterEndItem;
import app.chapter.adapter.NativeAdChapterItem;
import app.list.BannerViewHolder;

import reader.NextChapterClick;

/**
 * R8's merged click listener of the rows (kind selects the row's handler): kind 19 the list footer's
 * retry banner (BannerViewHolder, which names it ViewClickListener) runs its retry; the chapter end's
 * next-chapter buttons, kind 28 on the myTarget ad page (NativeAdChapterItem), kind 29 on the plain end
 * page (ChapterEndItem), send NextChapterClick to the reader through the row's listener. It stood
 * nowhere; written from those callers.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 19) {
            ((BannerViewHolder) target).listener.invoke();
        } else if (kind == 28) {
            ((NativeAdChapterItem) target).listener.invoke(NextChapterClick.INSTANCE);
        } else {
            ((ChapterEndItem) target).listener.invoke(NextChapterClick.INSTANCE);
        }
    }
}
