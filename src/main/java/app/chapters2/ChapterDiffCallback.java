/*
 * Tells DiffUtil how to match chapters across page updates. Two items are the same row when their
 * URLs match, and the row needs redrawing unless the whole Chapter objects compare equal through
 * RuntimeChecks.areEqual.
 */
package app.chapters2;

import androidx.recyclerview.widget.DiffUtil;

import app.media.RuntimeChecks;

import ru.bramemex.aniblast.domain.models.Chapter;

public final class ChapterDiffCallback extends DiffUtil.ItemCallback {
    /**
     * The class holds no state, so this one instance can be shared.
     */
    public static final ChapterDiffCallback instance = new ChapterDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Chapter oldItem = (Chapter) obj;
        Chapter newItem = (Chapter) obj2;
        RuntimeChecks.checkNotNullParameter(oldItem, "oldItem");
        RuntimeChecks.checkNotNullParameter(newItem, "newItem");
        return RuntimeChecks.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Chapter oldItem = (Chapter) obj;
        Chapter newItem = (Chapter) obj2;
        RuntimeChecks.checkNotNullParameter(oldItem, "oldItem");
        RuntimeChecks.checkNotNullParameter(newItem, "newItem");
        return RuntimeChecks.areEqual(oldItem.getUrl(), newItem.getUrl());
    }
}
