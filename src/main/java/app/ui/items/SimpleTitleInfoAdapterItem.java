/*
 * A list card for one title that carries the user's watching, completed, planned and hidden flags
 * and two callbacks, and passes all of them to TitleCardBinder.bindCard when bound. The diff
 * identifies cards by title url and redraws a card when the title item or any flag differs. The
 * callbacks take part in neither check.
 */
package app.ui.items;

import android.view.View;

import app.media.TitleCardBinder;

import app.ui.loading.SimpleTitleCardBinding;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import binding.BindingHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class SimpleTitleInfoAdapterItem extends AbstractBindingItem<BindingHolder> {
    /**
     * Optional no-argument action for bindCard; it is null whenever bit 32 of the defaults mask is
     * set.
     */
    public final Function0 extra;
    public final boolean isCompleted;
    public final boolean isHidden;
    public final boolean isPlanned;
    public final boolean isWatching;
    /**
     * Receives the title item; no mask bit replaces it, so it is always kept as the constructor
     * was given it.
     */
    public final Function1 onClick;
    public final SimpleTitleInfoItem simpleTitleInfo;

    // Set bits of defaultsMask make the matching arguments fall back to false / null
    public SimpleTitleInfoAdapterItem(SimpleTitleInfoItem simpleTitleInfoItem, boolean watching, boolean completed, boolean planned, boolean hidden, Function0 itemSelectionAction, Function1 actionCallback, int defaultsMask) {
        // Only the title item is null-checked; this constructor accepts null for either callback.
        Intrinsics.checkNotNullParameter(simpleTitleInfoItem, "simpleTitleInfo");
        // Example: defaultsMask 6 (bits 2 and 4) forces watching and completed to false and leaves
        // planned and hidden as passed. Bit 1 is never tested.
        watching = (defaultsMask & 2) != 0 ? false : watching;
        completed = (defaultsMask & 4) != 0 ? false : completed;
        planned = (defaultsMask & 8) != 0 ? false : planned;
        hidden = (defaultsMask & 16) != 0 ? false : hidden;
        itemSelectionAction = (defaultsMask & 32) != 0 ? null : itemSelectionAction;
        this.simpleTitleInfo = simpleTitleInfoItem;
        this.isWatching = watching;
        this.isCompleted = completed;
        this.isPlanned = planned;
        this.isHidden = hidden;
        this.extra = itemSelectionAction;
        this.onClick = actionCallback;
    }

    @Override
    public final int getLayout() {
        return 2131558543;
    }

    /**
     * Callbacks are not compared, so a card whose only change is a new callback is not rebound and
     * keeps the listeners from its last bind.
     */
    @Override
    public final boolean hasSameContentAs(Item item) {
        // The title item and the watching, completed, planned and hidden flags are compared.
        return (item instanceof SimpleTitleInfoAdapterItem) && Intrinsics.areEqual(((SimpleTitleInfoAdapterItem) item).simpleTitleInfo, this.simpleTitleInfo) && ((SimpleTitleInfoAdapterItem) item).isWatching == this.isWatching
                && ((SimpleTitleInfoAdapterItem) item).isCompleted == this.isCompleted && ((SimpleTitleInfoAdapterItem) item).isPlanned == this.isPlanned && ((SimpleTitleInfoAdapterItem) item).isHidden == this.isHidden;
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Two cards are the same item only when they show the same title (its url).
        return (item instanceof SimpleTitleInfoAdapterItem) && Intrinsics.areEqual(((SimpleTitleInfoAdapterItem) item).simpleTitleInfo.getUrl(), this.simpleTitleInfo.getUrl());
    }

    @Override
    public final void bind(BindingHolder bindingHolder, int position) {
        SimpleTitleCardBinding simpleTitleCardBinding = (SimpleTitleCardBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(simpleTitleCardBinding, "viewBinding");
        // All fields are copied to locals and passed to bindCard, which does all of the drawing
        // for this card.
        boolean hidden = this.isHidden;
        Function0 extraAction = this.extra;
        SimpleTitleInfoItem simpleTitleInfoItem = this.simpleTitleInfo;
        TitleCardBinder.bindCard(simpleTitleCardBinding, simpleTitleInfoItem, this.onClick, this.isWatching, this.isCompleted, this.isPlanned, hidden, extraAction);
    }

    @Override
    public final SimpleTitleCardBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding comes from SimpleTitleCardBinding's own lookup of the inflated view; this
        // item adds no checks of its own.
        SimpleTitleCardBinding bind = SimpleTitleCardBinding.bind(view);
        return bind;
    }
}
