/*
 * List item whose view is itself a ShimmerFrameLayout, wrapped with no child lookups and with
 * nothing to set in bind.
 */
package app.shimmer.items;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import binding.BindingHolder;
import kotlin.jvm.internal.Intrinsics;
import app.shimmer.databinding.ShimmerFrameBinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerFrameItem extends AbstractBindingItem<BindingHolder> {

	@Override
	public int getLayout() {
		return 2131558439;
	}

	@Override
	public BindingHolder initializeViewBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		return new ShimmerFrameBinding((ShimmerFrameLayout) view);
	}

	@Override
	public void bind(BindingHolder holder, int position) {
		var binding = (ShimmerFrameBinding) holder;
		Intrinsics.checkNotNullParameter(binding, "viewBinding");
	}

	@Override
	public boolean isSameAs(Item other) {
		// Returns true even for items of other classes, so items are told apart only by
		// hasSameContentAs, which accepts nothing but a ShimmerFrameItem.
		return true;
	}

	@Override
	public boolean hasSameContentAs(Item other) {
		return other instanceof ShimmerFrameItem;
	}
}
