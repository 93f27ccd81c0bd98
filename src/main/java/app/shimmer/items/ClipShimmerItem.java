/*
 * List item for a shimmer placeholder whose view binding checks that five child views exist, in a
 * fixed order, before wrapping the root ShimmerFrameLayout and one FrameLayout; bind then clips
 * that FrameLayout to its outline.
 */
package app.shimmer.items;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import binding.BindingHolder;
import views.ViewBinder;
import kotlin.jvm.internal.Intrinsics;
import app.shimmer.databinding.ClipShimmerBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ClipShimmerItem extends AbstractBindingItem<BindingHolder> {

	@Override
	public int getLayout() {
		return 2131558739;
	}

	@Override
	public BindingHolder initializeViewBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// missingId always holds the id of the child currently being looked up
		int missingId = 2131361919;
		if (ViewBinder.findChildViewById(2131361919, view) != null) {
			missingId = 2131362206;
			FrameLayout layout = (FrameLayout) ViewBinder.findChildViewById(2131362206, view);
			if (layout != null) {
				missingId = 2131362368;
				if (ViewBinder.findChildViewById(2131362368, view) != null) {
					missingId = 2131362934;
					if (ViewBinder.findChildViewById(2131362934, view) != null) {
						missingId = 2131362960;
						if (ViewBinder.findChildViewById(2131362960, view) != null) {
							// The other three children are only checked for presence and are not
							// kept; the root cast throws ClassCastException if the view is not a
							// ShimmerFrameLayout.
							return new ClipShimmerBinding((ShimmerFrameLayout) view, layout);
						}
					}
				}
			}
		}
		// Reached on the first failed lookup, so the message names only that child's resource.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void bind(BindingHolder holder, int position) {
		var binding = (ClipShimmerBinding) holder;
		Intrinsics.checkNotNullParameter(binding, "viewBinding");
		binding.layout.setClipToOutline(true);
	}

	@Override
	public boolean isSameAs(Item other) {
		// Identity comes from the inherited id field, so two instances match only when their ids
		// are equal.
		return other instanceof ClipShimmerItem && ((ClipShimmerItem) other).id == id;
	}

	@Override
	public boolean hasSameContentAs(Item other) {
		// Any two ClipShimmerItems count as equal in content, so a matched item is never rebound
		// for a content change.
		return other instanceof ClipShimmerItem;
	}
}
