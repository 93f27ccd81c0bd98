package app.imageviewer;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ui.image.ImageBinder;

// (its other half, a click listener of app.listeners' ViewClickListener, joins when
// app.listeners.ViewClickListener, ClickEvent and app.view.traversal.ViewTraversal stand)
public final class GlideImageLoader implements ImageBinder {
	public final TitleReviewSheet fragment;


	public GlideImageLoader(TitleReviewSheet fragment) {
		this.fragment = fragment;
	}

	@Override
    public void bindImage(ImageView imageView, Object object) {
		// The bound item must be a String; anything else throws ClassCastException.
		String imageUrl = (String) object;
		fragment.getClass();
		// (Glide's own names of the minified W/u/l/S: with, load, diskCacheStrategy, into; the
		// minified F(true) between them stands nowhere by that name)
		RequestBuilder request = Glide.with(imageView).load(imageUrl);
		// Each step's result is checked before chaining on, labelled with the call it guards.
		Intrinsics.checkNotNullExpressionValue(request, "load(...)");
		RequestBuilder options = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
		Intrinsics.checkNotNullExpressionValue(options, "diskCacheStrategy(...)");
		options.into(imageView);
	}

	// @Override
    // public void onViewClicked(View view, ViewTraversal traversal, ClickEvent event) {
	// 	ScreenFactory defaults = TitleReviewSheet.sheetDefaults;
	// 	Intrinsics.checkNotNullParameter(fragment, "this$0");
	// 	Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
	// 	int offset = traversal.state.get(2).offset;
	// }
}
