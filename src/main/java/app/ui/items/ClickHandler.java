/*
 * Click listener that runs the owning MangaChapterItem's onClickCallback. Both kind branches do
 * the same thing; MangaChapterItem passes 1 from full binds and 0 from partial binds.
 */
package app.ui.items;

import android.view.View;

import app.media.Checks;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final MangaChapterItem owner;

    public ClickHandler(MangaChapterItem owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                Checks.checkNotNullParameter(owner, "this$0");
                owner.onClickCallback.invoke();
                return;
            default:
                Checks.checkNotNullParameter(owner, "this$0");
                owner.onClickCallback.invoke();
        }
    }
}
