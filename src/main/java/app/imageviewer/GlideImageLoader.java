package app.imageviewer;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import app.view.traversal.ViewTraversal;

import com.bumptech.glide.n_2;

import app.coroutines.CoroutineUtils;

import app.listeners.ClickEvent;
import app.listeners.ViewClickListener;

import app.screens.ScreenFactory;
import app.screens.ScreenOptions;

import ui.image.ImageBinder;
import ui.widgets.GlideRequest;

import app.caching.CacheStrategy;

public final class GlideImageLoader implements ViewClickListener, ImageBinder {
	public final TitleReviewSheet fragment;


	public GlideImageLoader(TitleReviewSheet fragment) {
		this.fragment = fragment;
	}

	@Override
    public void bindImage(ImageView imageView, Object object) {
		// The bound item must be a String; anything else throws ClassCastException.
		String imageUrl = (String) object;
		ScreenFactory defaults = TitleReviewSheet.sheetDefaults;
		fragment.getClass();
		GlideRequest request = com.bumptech.glide.d_2.W(imageView).u(imageUrl);
		// Each step's result is checked before chaining on, labelled with the call it guards.
		Intrinsics.checkNotNullExpressionValue(request, "load(...)");
		ScreenOptions options = ((n_2) CoroutineUtils.prepareRequest(request).F(true)).l(CacheStrategy.DEFAULT);
		Intrinsics.checkNotNullExpressionValue(options, "diskCacheStrategy(...)");
		CoroutineUtils.finishRequest((n_2) options).S(imageView);
	}

	@Override
    public void onViewClicked(View view, ViewTraversal traversal, ClickEvent event) {
		ScreenFactory defaults = TitleReviewSheet.sheetDefaults;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
		int offset = traversal.state.get(2).offset;
	}
}
