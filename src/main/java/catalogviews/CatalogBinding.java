package catalogviews;

import android.widget.EditText;

import binding.BindingHolder;

/**
 * The catalogue screen's binding (app.databinding.FragmentCatalogBinding extends it) as
 * v4.FetchUpdater's case 12 names it: its search field.
 */
public abstract class CatalogBinding implements BindingHolder {
    public final EditText input;

    protected CatalogBinding(EditText input) {
        this.input = input;
    }
}
