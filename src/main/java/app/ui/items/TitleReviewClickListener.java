/*
 * Passes the tapped review to the callback stored with it. Both switch branches run the same null
 * checks and the same call, so the kind value never changes the outcome.
 */
package app.ui.items;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;

public final class TitleReviewClickListener implements View.OnClickListener {
	public final int kind;
	public final Function1 onClick;
	public final TitleReview titleReview;

	public TitleReviewClickListener(Function1 actionCallback, TitleReview titleReview2, int kind) {
		this.kind = kind;
		this.onClick = actionCallback;
		this.titleReview = titleReview2;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		TitleReview titleReview2 = this.titleReview;
		Function1 actionCallback = this.onClick;
		switch (kind) {
			case 0:
				// Each check throws before the callback is reached if its value is null, so a
				// listener built with a null review fails only when it is tapped.
				Intrinsics.checkNotNullParameter(actionCallback, "$onClick");
				Intrinsics.checkNotNullParameter(titleReview2, "$titleReview");
				actionCallback.invoke(titleReview2);
				return;
			default:
				Intrinsics.checkNotNullParameter(actionCallback, "$onClick");
				Intrinsics.checkNotNullParameter(titleReview2, "$titleReview");
				actionCallback.invoke(titleReview2);
				return;
		}
	}
}
