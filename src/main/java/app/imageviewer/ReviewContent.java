/*
 * Holds the script and CSS strings for review content, along with a navigator. It also creates its
 * own coroutine scope and a StateFlow2 built on that scope.
 */
package app.imageviewer;

import app.fragments.factories.ScreenNavigator;
import app.media.Intrinsics;
import app.player.ui.ActionViewModel;

import app.support.Dispatchers;

import app.flow.CoroutineScope;
import app.flow.StateFlow2;

public final class ReviewContent extends ActionViewModel {
	public final ScreenNavigator reviewModel;

	public final CoroutineScope reviewRepository;

	public final StateFlow2 reviewState;

	public final String reviewScript;

	public final String reviewCss;

	public ReviewContent(String reviewScript, String reviewCss, ScreenNavigator model) {
		// Both strings must be non-null. The navigator is not checked.
		Intrinsics.checkNotNullParameter(reviewScript, "reviewScript");
		Intrinsics.checkNotNullParameter(reviewCss, "reviewCss");

		this.reviewScript = reviewScript;
		this.reviewCss = reviewCss;
		this.reviewModel = model;
		// The scope must be created before reviewState, because StateFlow2 is built from it.
		this.reviewRepository = Dispatchers.createScope();
		this.reviewState = new StateFlow2(reviewRepository);
	}
}
