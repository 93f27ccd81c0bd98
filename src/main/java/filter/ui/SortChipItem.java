/*
 * List item showing the sort choices as a chip section, using the same layout and
 * FilterChipBinding as FilterChipItem. bind sets a fixed title string, hides the count view and
 * rebuilds one Chip per Sort in sortList. A chip is checked when it matches currentSort. Each
 * chip's click goes to a ChipClickListener built with the chip's own ChipBinding, the section
 * binding, this item and that Sort.
 */
package filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.util.List;

import callbacks.ActionCallback;
import items.AbstractBindingItem;
import app.media.Checks;
import app.ui.animators.ChipClickListener;
import app.ui.bindings.ChipBinding;
import binding.BindingHolder;
import filter.ui.bindings.FilterChipBinding;

import ru.bramemex.aniblast.domain.models.Sort;

public final class SortChipItem extends AbstractBindingItem<BindingHolder> {
  public final Sort currentSort;
  public final List sortList;
  public final ActionCallback listener;
  public static final int DEFAULT_VALUE = 0;

  @Override
  public final int getLayout() {
    // chip filter section layout
    return 2131558538;
  }

  @Override
  public final void bind(BindingHolder holder, int position) {
    Checks.checkNotNullParameter(holder, "viewBinding");

    var binding = (FilterChipBinding) holder;
    var context = binding.root.getContext();
    var string = context.getString(2131952300);
    binding.title.setText(string);
    var count = binding.count;
    Checks.checkNotNullExpressionValue(count, "tvCount");
    // The count view is always hidden here, since this item never computes a selected count.
    count.setVisibility(8);
    var chipGroup = binding.chipGroup;
    // Old chips are removed first, so a rebound holder does not show two sets of sorts.
    chipGroup.removeAllViews();
    // sortList is a raw List and is cast per element, so an entry that is not a Sort fails here
    // with ClassCastException.
    for (Sort sort : (List<Sort>) sortList) {
      ChipBinding binding1;
      // single chip layout
      View view =
              LayoutInflater.from(binding.root.getContext())
                      .inflate(2131558537, (ViewGroup) null, false);
      if (view == null) {
        throw new NullPointerException("rootView");
      }
      Chip rootView = (Chip) view;
      binding1 = new ChipBinding(rootView, 1);
      rootView.setText(sort.getTitle());
      // Only chips for which Checks.areEqual(currentSort, sort) holds start checked; if no entry
      // matches, no chip is checked.
      rootView.setChecked(Checks.areEqual(currentSort, sort));
      rootView.setOnClickListener(new ChipClickListener(binding1, binding, this, sort, 1));
      chipGroup.addView(rootView);
    }
  }

  @Override
  public final BindingHolder initializeViewBinding(View view) {
    Checks.checkNotNullParameter(view, "view");
    return FilterChipBinding.bind(view);
  }

  /**
   * currentSortBy and sortList are checked for null; listener is not.
   */
  // (the listener is mode 2 of the hub app.network.ActionHandler: actions.FragmentAction)
  public SortChipItem(Sort currentSortBy, List sortList, ActionCallback listener) {
    super();
    Checks.checkNotNullParameter(currentSortBy, "currentSortBy");
    Checks.checkNotNullParameter(sortList, "sortList");
    this.currentSort = currentSortBy;
    this.sortList = sortList;
    this.listener = listener;
  }
}
