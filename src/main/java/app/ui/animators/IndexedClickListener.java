package app.ui.animators;

import android.view.View;

import app.chapter.adapter.ChapterEndItem;
import app.chapter.adapter.NativeAdChapterItem;

import reader.NextChapterClick;

/**
 * R8's merged click listener of the rows (kind selects the row's handler). Only the chapter end's
 * next-chapter buttons build it here: kind 28 on the myTarget ad page (NativeAdChapterItem), kind 29
 * on the plain end page (ChapterEndItem); both send NextChapterClick to the reader through the row's
 * listener. It stood nowhere; written from those two callers.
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
        if (kind == 28) {
            ((NativeAdChapterItem) target).listener.invoke(NextChapterClick.INSTANCE);
        } else {
            ((ChapterEndItem) target).listener.invoke(NextChapterClick.INSTANCE);
        }
    }
}
