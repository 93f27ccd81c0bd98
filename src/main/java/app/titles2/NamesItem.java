/*
 * Shows a title's main and alternative names in two text views and turns a tap on either into a
 * TitleClick for onTitleClick. Binding puts the main title in secondaryText and the alternative
 * title in primaryText. It then attaches a TitleClickListener to each view, with index 0 and 1,
 * and the listener reads the names from this item when clicked.
 */
package app.titles2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.Names;

import app.binding2.TwoTextBinding;
import app.media.UtilsKt;
import views.ViewBinder;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import callbacks.ActionCallback;

/**
 * Item для отображения названий тайтла.
 * Отображает основное название и альтернативное название.
 * Использует TwoTextBinding: primaryText (альтернативное, tvAlternativeTitle) и secondaryText (основное).
 */
public final class NamesItem extends BindableItem<TwoTextBinding> {

    public final Names names;
    public final ActionCallback onTitleClick;

    public NamesItem(Names names, ActionCallback onTitleClick) {
        super();
        this.names = names;
        this.onTitleClick = onTitleClick;
    }

    @Override
    public int getLayout() {
        return 2131558588;
    }

    @Override
    public  boolean hasSameContentAs(@NonNull Item newItem) {
        if (!(newItem instanceof NamesItem)) {
            return false;
        }
        Names otherNames = ((NamesItem) newItem).names;
        return UtilsKt.areEqual(otherNames, names);
    }

    /**
     * Identity and content use the same test, equality of names, so changed names produce a new
     * entry rather than an in-place update.
     */
    @Override
    public  boolean isSameAs(@NonNull Item newItem) {
        if (!(newItem instanceof NamesItem)) {
            return false;
        }
        Names otherNames = ((NamesItem) newItem).names;
        return UtilsKt.areEqual(otherNames, names);
    }

    @Override
    public void bind(@NonNull TwoTextBinding holder, int position) {
        TwoTextBinding viewBinding = (TwoTextBinding) holder;

        viewBinding.secondaryText.setText(names.getTitle());
        MaterialTextView alternativeTitleView = viewBinding.primaryText;
        // The alternative title goes through setTextOrGone, and TitleClickListener separately
        // skips a null alternative title on click.
        UtilsKt.setTextOrGone(alternativeTitleView, names.getAlternativeTitle());
        viewBinding.secondaryText.setOnClickListener(new TitleClickListener(this, 0));
        viewBinding.primaryText.setOnClickListener(new TitleClickListener(this, 1));
    }

    @NonNull
    @Override
    public TwoTextBinding initializeViewBinding(@NonNull View view) {
        MaterialTextView tvAlternativeTitle;
        MaterialTextView secondaryText;

        // id follows the view being looked up, so the exception names the first missing one. The
        // view found as tvMainTitle becomes secondaryText.
        int id = R.id.tvAlternativeTitle;
        if ((tvAlternativeTitle = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
            id = R.id.tvMainTitle;
            if ((secondaryText = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                return new TwoTextBinding((LinearLayout)view, tvAlternativeTitle, secondaryText);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
