/*
 * A chapter-list title row whose binding wraps only the root FrameLayout, with no child lookups.
 * Any two instances are treated as the same row, and their content differs only when chapterUrl
 * does, compared null-safely with areEqual.
 */
package app.ui.chapter;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import app.ui.holders2.FrameHolder;


import android.view.View;
import android.widget.FrameLayout;

public final class ChapterTitleItem extends AbstractBindingItem<FrameHolder> {
    public final String chapterUrl;

    public ChapterTitleItem(long id, String chapterUrl) {
        super(id);
        this.chapterUrl = chapterUrl;
    }

    @Override
    public int getLayout() {
        return 2131558560;
    }

    @Override
    public boolean isSameAs(Item item) {
        return item instanceof ChapterTitleItem;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        return (item instanceof ChapterTitleItem) && kotlin.jvm.internal.Intrinsics.areEqual(((ChapterTitleItem) item).chapterUrl, this.chapterUrl);
    }

    @Override
    public void bind(FrameHolder bindingHolder, int position) {
    }

    @Override
    public FrameHolder initializeViewBinding(View view) {
        // The cast throws if the layout root is not a FrameLayout.
        return new FrameHolder((FrameLayout) view);
    }
}
