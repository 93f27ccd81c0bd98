/*
 * Binds a simple title item into the full card layout through TitleCardBinder, passing the click
 * callback, a highlight flag that is always false, three fixed boolean options and a null last
 * argument, then sets the watched state with null.
 */
package app.ads;

import app.media.TitleCardBinder;
import media.NullChecks;
import app.ui.items.SimpleTitleInfoAdapterItem;
import app.ui.loading.SimpleTitleCardBinding;

import callbacks.ActionCallback;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.TitleListItem;

public final class SimpleTitleHolder extends TitleViewHolder {

    public final SimpleTitleCardBinding binding;
    public final ActionCallback clickHandler;
    public final boolean highlighted;

    public SimpleTitleHolder(SimpleTitleCardBinding binding, ActionCallback onClick) {
        super(binding.getRoot());
        NullChecks.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        clickHandler = onClick;
        highlighted = false;
    }

    @Override
    public final void bind(TitleListItem item) {
        // A null item skips binding, leaving whatever the recycled card showed before; any other
        // item type fails the cast.
        SimpleTitleInfoItem it = (SimpleTitleInfoItem) item;
        if (it != null) {
            TitleCardBinder.bindCard(
                    binding, it, clickHandler, highlighted, false, true, false, null);
            TitleCardBinder.bindCardWatched(binding, null);
        }
    }
}
