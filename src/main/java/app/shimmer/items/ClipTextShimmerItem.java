/*
 * List item for a shimmer placeholder with an image child and a text child; the binding looks up
 * five children in order, casting the image and text lookups to their widget types, and keeps only
 * the root and the FrameLayout, which bind clips to its outline.
 */
package app.shimmer.items;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import binding.BindingHolder;
import views.ViewBinder;
import kotlin.jvm.internal.Intrinsics;
import app.shimmer.databinding.ClipTextShimmerBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ClipTextShimmerItem extends AbstractBindingItem<BindingHolder> {

	@Override
	public int getLayout() {
		return 2131558752;
	}

	@Override
	public BindingHolder initializeViewBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// missingId always holds the id of the child currently being looked up
		int missingId = 2131362206;
		FrameLayout layout = (FrameLayout) ViewBinder.findChildViewById(2131362206, view);
		if (layout != null) {
			missingId = 2131362368;
			// These casts throw ClassCastException if a child with this id exists but is another
			// widget type, instead of falling through to the missing-view error.
			if ((AppCompatImageView) ViewBinder.findChildViewById(2131362368, view) != null) {
				missingId = 2131362892;
				if ((MaterialTextView) ViewBinder.findChildViewById(2131362892, view) != null) {
					missingId = 2131362958;
					if (ViewBinder.findChildViewById(2131362958, view) != null) {
						missingId = 2131362960;
						if (ViewBinder.findChildViewById(2131362960, view) != null) {
							return new ClipTextShimmerBinding((ShimmerFrameLayout) view, layout);
						}
					}
				}
			}
		}
		// Only the first child that failed its lookup is named, because the chain stops there.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void bind(BindingHolder holder, int position) {
		var binding = (ClipTextShimmerBinding) holder;
		Intrinsics.checkNotNullParameter(binding, "viewBinding");
		binding.layout.setClipToOutline(true);
	}

	@Override
	public boolean isSameAs(Item other) {
		// Identity is the inherited id field, while content equality holds for any
		// ClipTextShimmerItem.
		return other instanceof ClipTextShimmerItem && ((ClipTextShimmerItem) other).id == id;
	}

	@Override
	public boolean hasSameContentAs(Item other) {
		return other instanceof ClipTextShimmerItem;
	}
}
