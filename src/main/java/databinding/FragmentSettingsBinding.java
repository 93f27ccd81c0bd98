/*
 * Binds the settings screen's back button and list to an already inflated view. Unlike the other
 * binds here, which leave a missing child null, bind checks both views and fails at once, so any
 * binding it returns has both fields set.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;
import ru.bramemex.aniblast.R;

/**
 * View binding of the settings screen (fragment_settings): the back button over the settings list.
 */
public final class FragmentSettingsBinding implements BindingHolder {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final RecyclerView recyclerView;

    public FragmentSettingsBinding(LinearLayout root, ImageButton backButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSettingsBinding bind(View view) {
        ImageButton backButton = view.findViewById(R.id.backButton);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // backButton is tested first, so if both views are missing the message names only
        // backButton's resource.
        if (backButton == null || recyclerView == null) {
            int id = backButton == null ? R.id.backButton : R.id.recyclerView;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentSettingsBinding((LinearLayout) view, backButton, recyclerView);
    }
}
