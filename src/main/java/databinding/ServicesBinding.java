package databinding;

import android.view.View;
import android.widget.LinearLayout;
import binding.BindingHolder;
import ru.bramemex.aniblast.custom_view.views.SlowScrollRecyclerView;

/**
 * View binding of the catalogue's services panel: the list of sites and sections in a sheet under the search bar.
 */
public final class ServicesBinding implements BindingHolder {
    public final View root;
    public final LinearLayout sheet;
    public final LinearLayout searchLayout;
    public final SlowScrollRecyclerView servicesList;
    public final View focusView;

    public ServicesBinding(View root, LinearLayout sheet, LinearLayout searchLayout, SlowScrollRecyclerView servicesList, View focusView) {
        this.root = root;
        this.sheet = sheet;
        this.searchLayout = searchLayout;
        this.servicesList = servicesList;
        this.focusView = focusView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
