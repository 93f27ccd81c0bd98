/*
 * A compact row for one title, with a tap callback that receives the title item and a no-argument
 * long-press action. Rows are matched by title url and redrawn when the title item changes. bind
 * passes the item, both callbacks and the enabled flag to TitleCardBinder.bindRow.
 */
package app.ui.items;

import android.view.View;

import app.media.TitleCardBinder;

import app.ui.loading.SimpleTitleCompactBinding;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import binding.BindingHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class SimpleTitleInfoCompactItem extends AbstractBindingItem<BindingHolder> {
    public final boolean isEnabled;
    public final Function1 onClick;
    /**
     * Long-press action, stored as given; the constructor accepts null.
     */
    public final Function0 onLongClick;
    public final SimpleTitleInfoItem simpleTitleInfo;

    public SimpleTitleInfoCompactItem(SimpleTitleInfoItem simpleTitleInfo2, Function1 simpleTitleItemHandler, Function0 itemSelectionAction) {
        // Only the title item is checked here; a null title would otherwise fail later, when
        // isSameAs calls getUrl.
        Intrinsics.checkNotNullParameter(simpleTitleInfo2, "simpleTitleInfo");
        this.simpleTitleInfo = simpleTitleInfo2;
        // Always true here, so the enabled check in hasSameContentAs never tells two instances apart.
        this.isEnabled = true;
        this.onClick = simpleTitleItemHandler;
        this.onLongClick = itemSelectionAction;
    }

    @Override
    public final int getLayout() {
        return 2131558551;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        // Because isEnabled is fixed, this reduces to equality of the title items. Callbacks are
        // not compared, so a new callback alone does not trigger a rebind.
        return (item instanceof SimpleTitleInfoCompactItem) && Intrinsics.areEqual(((SimpleTitleInfoCompactItem) item).simpleTitleInfo, this.simpleTitleInfo) && ((SimpleTitleInfoCompactItem) item).isEnabled == this.isEnabled;
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Two compact items are the same item only when they show the same title (its url).
        return (item instanceof SimpleTitleInfoCompactItem) && Intrinsics.areEqual(((SimpleTitleInfoCompactItem) item).simpleTitleInfo.getUrl(), this.simpleTitleInfo.getUrl());
    }

    @Override
    public final void bind(BindingHolder bindingHolder, int position) {
        SimpleTitleCompactBinding simpleTitleCompactBinding = (SimpleTitleCompactBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(simpleTitleCompactBinding, "viewBinding");
        boolean enabled = this.isEnabled;
        Function0 longClickAction = this.onLongClick;
        SimpleTitleInfoItem simpleTitleInfoItem = this.simpleTitleInfo;
        // bindRow receives the enabled flag, which is true for every instance this constructor
        // builds.
        TitleCardBinder.bindRow(simpleTitleCompactBinding, simpleTitleInfoItem, this.onClick, enabled, longClickAction);
    }

    @Override
    public final SimpleTitleCompactBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // View lookups are left to SimpleTitleCompactBinding.bind.
        SimpleTitleCompactBinding bind = SimpleTitleCompactBinding.bind(view);
        return bind;
    }
}
