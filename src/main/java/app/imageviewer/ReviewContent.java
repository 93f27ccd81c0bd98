package app.imageviewer;

import app.fragments.factories.ScreenNavigator;
import kotlin.jvm.internal.Intrinsics;
import app.player.ui.ActionViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


public final class ReviewContent extends ActionViewModel {
	public final ScreenNavigator reviewModel;

	public final MutableSharedFlow reviewRepository;

	public final SharedFlow reviewState;

	public final String reviewScript;

	public final String reviewCss;

	public ReviewContent(String reviewScript, String reviewCss, ScreenNavigator model) {
		// Only the script and CSS strings are checked; model is stored as given.
		Intrinsics.checkNotNullParameter(reviewScript, "reviewScript");
		Intrinsics.checkNotNullParameter(reviewCss, "reviewCss");

		this.reviewScript = reviewScript;
		this.reviewCss = reviewCss;
		this.reviewModel = model;
		// Each instance gets its own event flow (the opened images), created before reviewState because
		// the read-only flow is built on it.
		this.reviewRepository = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
		this.reviewState = FlowKt.asSharedFlow(reviewRepository);
	}
}
