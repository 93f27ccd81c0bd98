/*
 * Routes a click on any of a row's four controls to the matching callback on its
 * ChapterViewHolder, passing the chapter that was bound when the listener was made.
 */
package app.chapters2;

import android.view.View;

import app.media.RuntimeChecks;

import ru.bramemex.aniblast.domain.models.Chapter;

public final class ChapterClickListener implements View.OnClickListener {
    // 0 = read, 1 = download, 2 = cancel, anything else = delete
    public final int action;
    public final ChapterViewHolder holder;
    public final Chapter chapter;

    public ChapterClickListener(ChapterViewHolder holder, Chapter chapter, int action) {
        this.action = action;
        this.holder = holder;
        this.chapter = chapter;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Each branch checks the holder is non-null before calling it, so a null holder fails on
        // click rather than when the listener is built.
        switch (action) {
            case 0:
                RuntimeChecks.checkNotNullParameter(this.holder, "this$0");
                this.holder.onReadClick.invoke(this.chapter);
                break;
            case 1:
                RuntimeChecks.checkNotNullParameter(this.holder, "this$0");
                this.holder.onDownloadClick.invoke(this.chapter);
                break;
            case 2:
                RuntimeChecks.checkNotNullParameter(this.holder, "this$0");
                this.holder.onCancelClick.invoke(this.chapter);
                break;
            default:
                RuntimeChecks.checkNotNullParameter(this.holder, "this$0");
                this.holder.onDeleteClick.invoke(this.chapter);
        }
    }
}
