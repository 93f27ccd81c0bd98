package items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

/**
 * Groupie's BindableItem (a list row bound through its layout's ViewBinding) under the name the
 * files use. Its view holder is a BindingViewHolder, so rows may cast theirs to it.
 */
public abstract class AbstractBindingItem<T extends ViewBinding> extends BindableItem<T> {
    public AbstractBindingItem() {
        super();
    }

    protected AbstractBindingItem(long id) {
        super(id);
    }

    @Override
    public BindingViewHolder<T> createViewHolder(View itemView) {
        return new BindingViewHolder<>(initializeViewBinding(itemView));
    }
}
