package Y5;

import androidx.viewbinding.ViewBinding;

/** items.AbstractBindingItem (Groupie's BindableItem) under its minified name. */
public abstract class a_2<T extends ViewBinding> extends items.AbstractBindingItem<T> {
    public a_2() {
        super();
    }

    protected a_2(long id) {
        super(id);
    }

    /** bind (a full bind) under its minified name: the rows' fallback from a partial bind. */
    public void h(T viewBinding, int position) {
        bind(viewBinding, position);
    }
}
