/*
 * Holds the five views of a chapter row, with the LinearLayout root that getRoot returns. It has
 * no bind method, so whoever builds it must find the children itself, as the history's VideoItem
 * does by the ids ivCover, tvChapter, tvPageCount and tvTitle.
 */
package app.ui.loading;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import binding.BindingHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the manga chapter row (item_manga_chapter).
 */
public final class MangaChapterViewBinding implements BindingHolder {
    public final LinearLayout root;
    public final AppCompatImageView poster;
    public final MaterialTextView chapter;
    public final TextView pageCount;
    public final MaterialTextView title;

    public MangaChapterViewBinding(LinearLayout root, AppCompatImageView poster, MaterialTextView chapter, TextView pageCount, MaterialTextView title) {
        this.root = root;
        this.poster = poster;
        this.chapter = chapter;
        this.pageCount = pageCount;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
