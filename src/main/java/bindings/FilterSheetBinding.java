/*
 * Holds the filters sheet's views as final fields that the constructor sets once. The one list
 * passed in is stored under both filtersList and recyclerView, so code reading either name reaches
 * the same RecyclerView instance.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import binding.BindingHolder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the filters sheet (sheet_title_filters). The fragment and its collectors name the list recyclerView and filtersList.
 */
public final class FilterSheetBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final MaterialButton applyButton;
    /**
     * thirdButton and fourthButton are FrameLayouts, while firstButton and secondButton are image
     * views; the names only give their order.
     */
    public final FrameLayout thirdButton;
    public final FrameLayout fourthButton;
    public final MaterialTextView titleText;
    public final AppCompatImageView firstButton;
    public final AppCompatImageView secondButton;
    public final CircularProgressIndicator progress;
    public final RecyclerView filtersList;
    /**
     * Not a separate view: it holds the same reference as filtersList, taken from the same
     * constructor argument.
     */
    public final RecyclerView recyclerView;

    /**
     * Takes nine views for ten fields; recyclerView has no argument of its own and is filled from
     * filtersList below.
     */
    public FilterSheetBinding(ConstraintLayout root, MaterialButton applyButton, FrameLayout thirdButton, FrameLayout fourthButton, MaterialTextView titleText, AppCompatImageView firstButton, AppCompatImageView secondButton, CircularProgressIndicator progress, RecyclerView filtersList) {
        this.root = root;
        this.applyButton = applyButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progress = progress;
        this.filtersList = filtersList;
        // Both names point at one RecyclerView, so an adapter or decoration set through one is
        // seen through the other.
        this.recyclerView = filtersList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
