/*
 * Holds the year range row's views: for each end of the range, an input, the area around it, and
 * its minus and plus steppers. There is no bind lookup, so whoever builds it passes every view to
 * the constructor.
 */
package filter.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import binding.BindingHolder;

/**
 * View binding of the year range row (item_filter_year_range).
 */
public final class YearRangeBinding implements BindingHolder {
    public final LinearLayout root;
    public final AppCompatEditText fromInput;
    public final AppCompatEditText toInput;
    public final FrameLayout fromInputArea;
    public final FrameLayout fromMinus;
    public final FrameLayout fromPlus;
    public final FrameLayout toInputArea;
    public final FrameLayout toMinus;
    public final FrameLayout toPlus;

    /**
     * Both ends' parameters have the same types, so the compiler cannot catch a swapped from and
     * to. Nothing is checked for null here.
     */
    public YearRangeBinding(LinearLayout root, AppCompatEditText fromInput, AppCompatEditText toInput, FrameLayout fromInputArea, FrameLayout fromMinus, FrameLayout fromPlus, FrameLayout toInputArea, FrameLayout toMinus, FrameLayout toPlus) {
        this.root = root;
        this.fromInput = fromInput;
        this.toInput = toInput;
        this.fromInputArea = fromInputArea;
        this.fromMinus = fromMinus;
        this.fromPlus = fromPlus;
        this.toInputArea = toInputArea;
        this.toMinus = toMinus;
        this.toPlus = toPlus;
    }

    /**
     * Hands the LinearLayout root to code that handles bindings through BindingHolder.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
