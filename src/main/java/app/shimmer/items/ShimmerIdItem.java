/*
 * Shimmer list item keyed by a string the caller supplies: its view is a bare ShimmerFrameLayout,
 * identity compares that string, and content is equal for any other ShimmerIdItem.
 */
package app.shimmer.items;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import binding.BindingHolder;
import kotlin.jvm.internal.Intrinsics;
import app.shimmer.databinding.ShimmerIdBinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerIdItem extends AbstractBindingItem<BindingHolder> {

	public final String itemId;

	/**
	 * A null id is rejected here, so itemId is never null once the item exists.
	 */
	public ShimmerIdItem(String id) {
		super();
		Intrinsics.checkNotNullParameter(id, "id");
		itemId = id;
	}

	@Override
	public int getLayout() {
		return 2131558750;
	}

	@Override
	public BindingHolder initializeViewBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		return new ShimmerIdBinding((ShimmerFrameLayout) view);
	}

	@Override
	public void bind(BindingHolder holder, int position) {
		var binding = (ShimmerIdBinding) holder;
		Intrinsics.checkNotNullParameter(binding, "viewBinding");
	}

	@Override
	public boolean isSameAs(Item other) {
		if (!(other instanceof ShimmerIdItem)) return false;
		// areEqual is a null-safe equals, so two items built from equal strings match even as
		// different instances.
		return Intrinsics.areEqual(((ShimmerIdItem) other).itemId, itemId);
	}

	@Override
	public boolean hasSameContentAs(Item other) {
		return other instanceof ShimmerIdItem;
	}
}
