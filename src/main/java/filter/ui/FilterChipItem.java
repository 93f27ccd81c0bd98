/*
 * List item showing one chip filter section: an upper-cased title, a count of selected values and
 * one Chip per TitleFilter. bind rebuilds the chip group from chips.getValues(), and each chip
 * click goes through ActionClickListener kind 0, which passes the filter to listener and then
 * calls updateCount on the same binding. The item keeps no selection state of its own; checked
 * states and the count are read from each filter's isSelected.
 */
package filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.util.Collection;
import java.util.Locale;

import app.filter.TitleFilterHandler;
import items.AbstractBindingItem;
import app.media.Checks;
import binding.BindingHolder;
import filter.ui.bindings.FilterChipBinding;

import ru.bramemex.aniblast.domain.models.Filter;
import ru.bramemex.aniblast.domain.models.TitleFilter;

public final class FilterChipItem extends AbstractBindingItem<BindingHolder> {
  public final Filter.Chips chips;

  /**
   * Called with the clicked TitleFilter; it is the TitleFilterHandler from the constructor, stored
   * without a null check.
   */
  public final kotlin.jvm.functions.Function1 listener;

  public FilterChipItem(Filter.Chips filter, TitleFilterHandler listener) {
    super();
    Checks.checkNotNullParameter(filter, "filter");
    this.chips = filter;
    this.listener = listener;
  }

  @Override
  public final int getLayout() {
    // chip filter section layout
    return 2131558538;
  }

  @Override
  public final void bind(BindingHolder holder, int position) {
    FilterChipBinding binding = (FilterChipBinding) holder;
    Checks.checkNotNullParameter(binding, "viewBinding");
    Filter.Chips chips = this.chips;
    String title = chips.getTitle().toUpperCase(Locale.ROOT);
    Checks.checkNotNullExpressionValue(title, "toUpperCase(...)");
    binding.title.setText(title);
    updateCount(binding);
    ViewGroup chipGroup = binding.chipGroup;
    // Chips from an earlier bind are removed first, so a recycled holder does not keep old chips
    // beside the new ones.
    chipGroup.removeAllViews();
    for (TitleFilter filter : chips.getValues()) {
      // single chip layout
      View view =
          LayoutInflater.from(binding.root.getContext())
              .inflate(2131558537, null, false);
      if (view != null) {
        Chip chip = (Chip) view;
        chip.setChecked(filter.isSelected());
        chip.setText(filter.getFilterTitle());
        chip.setOnClickListener(new ActionClickListener(0, filter, this, binding));
        chipGroup.addView(chip);
      } else {
        throw new NullPointerException("rootView");
      }
    }
  }

  @Override
  public final BindingHolder initializeViewBinding(View view) {
    Checks.checkNotNullParameter(view, "view");
    return FilterChipBinding.bind(view);
  }

  public final void updateCount(FilterChipBinding binding) {
    Iterable<TitleFilter> values = (Iterable) this.chips.getValues();
    int count;
    if (values instanceof Collection && ((Collection) values).isEmpty()) {
      count = 0;
    } else {
      count = 0;
      for (TitleFilter filter : values) {
        if (filter.isSelected()) {
          int acc = count + 1;
          // acc goes negative only after wrapping past Integer.MAX_VALUE, and then counting stops
          // with throwCountOverflow.
          if (acc < 0) {
            kotlin.collections.CollectionsKt.throwCountOverflow();
            throw null;
          }
          count = acc;
        }
      }
    }
    // Example: three values with two selected give count 2, and the formatted string is shown; no
    // selected values, or an empty collection, give 0, and the count view gets visibility 8.
    if (count > 0) {
      // formatted "selected count" string
      binding.count.setText(
          binding.root.getContext().getString(2131952299, count));
      View countView = binding.count;
      Checks.checkNotNullExpressionValue(countView, "tvCount");
      countView.setVisibility(0);
    } else {
      View countView = binding.count;
      Checks.checkNotNullExpressionValue(countView, "tvCount");
      countView.setVisibility(8);
    }
  }
}
