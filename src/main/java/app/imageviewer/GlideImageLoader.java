package app.imageviewer;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;
import dev.chrisbanes.insetter.OnApplyInsetsListener;
import dev.chrisbanes.insetter.ViewState;
import screens.ScreenFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ui.image.ImageBinder;

/**
 * The review sheet's image loader (the viewer's pictures) and, R8 merged with it, its window insets
 * listener (the sheet's ReviewInsetsListener: app.listeners.ViewClickListener, ViewTraversal and
 * ClickEvent are Insetter's OnApplyInsetsListener, WindowInsetsCompat and ViewState).
 */
public final class GlideImageLoader implements OnApplyInsetsListener, ImageBinder {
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

	@Override
    public void onApplyInsets(View view, WindowInsetsCompat traversal, ViewState event) {
		ScreenFactory defaults = TitleReviewSheet.screenFactory;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
		// (the navigation bars' inset, type 2)
		int offset = traversal.getInsets(2).bottom;
	}
}
