/*
 * Binds a service section, a titles list and a header action text, looked up under an inflated
 * LinearLayout root; the fields keep whatever bind found.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_service_section that the code binds.
 */
public final class ServiceSectionBinding implements binding.BindingHolder {
    @NonNull
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final MaterialTextView headerAction;

    public ServiceSectionBinding(LinearLayout root, RecyclerView recyclerView, MaterialTextView headerAction) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.headerAction = headerAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Ids differ from the field names: rv_titles fills recyclerView and tv_header_action fills
     * headerAction. Either is null if not found, and a root that is not a LinearLayout throws
     * ClassCastException.
     */
    @NonNull
    public static ServiceSectionBinding bind(@NonNull View rootView) {
        return new ServiceSectionBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.rv_titles),
                ViewBindings.findChildViewById(rootView, R.id.tv_header_action));
    }
}
