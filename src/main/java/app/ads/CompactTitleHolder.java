/*
 * Binds a simple title item into the compact row layout by handing its binding, the click callback
 * and a highlight flag that is always false to TitleCardBinder, then sets the watched state with
 * null.
 */
package app.ads;

import app.media.TitleCardBinder;
import media.NullChecks;
import app.ui.items.SimpleTitleInfoCompactItem;
import app.ui.loading.SimpleTitleCompactBinding;

import callbacks.ActionCallback;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.TitleListItem;

public final class CompactTitleHolder extends TitleViewHolder {

    public final SimpleTitleCompactBinding binding;
    public final ActionCallback clickHandler;
    public final boolean highlighted;

    public CompactTitleHolder(SimpleTitleCompactBinding binding, ActionCallback onClick) {
        super(binding.getRoot());
        NullChecks.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        clickHandler = onClick;
        highlighted = false;
    }

    @Override
    public final void bind(TitleListItem item) {
        // Any other TitleListItem type fails this cast, and a null item skips binding, leaving the
        // row's previous contents in place.
        SimpleTitleInfoItem it = (SimpleTitleInfoItem) item;
        if (it != null) {
            TitleCardBinder.bindRow(binding, it, clickHandler, highlighted, null);
            TitleCardBinder.bindRowWatched(binding, null);
        }
    }
}
