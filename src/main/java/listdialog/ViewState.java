/*
 * Wraps the item list shown by the dialog. Equality and hash depend on items alone. The class is
 * not final, so equals also accepts instances of any subclass.
 */
package listdialog;

import collections.CollectionUtils;

import java.util.List;

public class ViewState {

    public final List items;

    /**
     * items is stored without any check. hashCode dereferences it, so it must not be null.
     */
    public ViewState(List items) {
        this.items = items;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState _ViewState = (ViewState) other;
        if (!i5.f_2.c(this.items, _ViewState.items)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses the List hash, which depends on element order.
        return this.items.hashCode();
    }
    
    @Override
    public String toString() {
        return CollectionUtils.appendListString(new StringBuilder("ViewState(items="), this.items, ")");
    }
}
