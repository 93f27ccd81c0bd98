/*
 * Passes the tapped title item to the callback it was built with. The kind field picks a switch
 * branch, but both branches check the same two values for null and call the callback with the
 * title item. Every kind therefore behaves the same.
 */
package app.ui.items;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class SimpleTitleInfoClickListener implements View.OnClickListener {
	public final int kind;
	public final Function1 onClick;
	public final SimpleTitleInfoItem simpleTitleInfo;

	public SimpleTitleInfoClickListener(Function1 actionCallback, SimpleTitleInfoItem simpleTitleInfoItem, int kind) {
		this.kind = kind;
		this.onClick = actionCallback;
		this.simpleTitleInfo = simpleTitleInfoItem;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		SimpleTitleInfoItem simpleTitleInfoItem = this.simpleTitleInfo;
		Function1 actionCallback = this.onClick;
		switch (kind) {
			case 0:
				// These checks throw before the callback runs if either stored value is null, so a
				// bad listener fails only when it is tapped.
				Intrinsics.checkNotNullParameter(actionCallback, "$onClick");
				Intrinsics.checkNotNullParameter(simpleTitleInfoItem, "$simpleTitleInfo");
				actionCallback.invoke(simpleTitleInfoItem);
				return;
			default:
				Intrinsics.checkNotNullParameter(actionCallback, "$onClick");
				Intrinsics.checkNotNullParameter(simpleTitleInfoItem, "$simpleTitleInfo");
				actionCallback.invoke(simpleTitleInfoItem);
				return;
		}
	}
}
