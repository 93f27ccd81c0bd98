/*
 * Forwards a tap on a watch-progress card to that card item's onClick callback. WatchProgressItem
 * creates it with kind 0 on a full bind and kind 1 on a partial bind.
 */
package app.ui.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
	public final int kind;
	public final WatchProgressItem owner;

	public CardClickListener(WatchProgressItem watchProgressItem, int kind) {
		this.kind = kind;
		this.owner = watchProgressItem;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		WatchProgressItem watchProgressItem = this.owner;
		// Both kinds run the same check and call, so kind never changes what a tap does.
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(watchProgressItem, "this$0");
				watchProgressItem.onClick.invoke();
				return;
			default:
				Intrinsics.checkNotNullParameter(watchProgressItem, "this$0");
				watchProgressItem.onClick.invoke();
				return;
		}
	}
}
