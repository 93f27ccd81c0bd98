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
}
