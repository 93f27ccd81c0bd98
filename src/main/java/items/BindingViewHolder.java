package items;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.GroupieViewHolder;

/** Groupie's view holder that keeps the row's ViewBinding (binding), under the name the files use. */
public class BindingViewHolder<T extends ViewBinding> extends GroupieViewHolder<T> implements recycler.RecyclerHolder {
    public BindingViewHolder(T binding) {
        super(binding);
    }
}
