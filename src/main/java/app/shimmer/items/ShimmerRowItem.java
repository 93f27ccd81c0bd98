/*
 * Shimmer list item that hands its view to ShimmerPlaceholderBinding.bind and sets nothing in
 * bind.
 */
package app.shimmer.items;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import binding.BindingHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.loading.ShimmerPlaceholderBinding;

import android.view.View;

public final class ShimmerRowItem extends AbstractBindingItem<BindingHolder> {

	@Override
	public int getLayout() {
		return 2131558743;
	}

	@Override
	public BindingHolder initializeViewBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		return ShimmerPlaceholderBinding.bind(view);
	}

	@Override
	public void bind(BindingHolder holder, int position) {
		var binding = (ShimmerPlaceholderBinding) holder;
		Intrinsics.checkNotNullParameter(binding, "viewBinding");
	}

	@Override
	public boolean isSameAs(Item other) {
		// Matches the identity of any item, including other classes; only hasSameContentAs
		// restricts equality to ShimmerRowItem.
		return true;
	}

	@Override
	public boolean hasSameContentAs(Item other) {
		return other instanceof ShimmerRowItem;
	}
}
