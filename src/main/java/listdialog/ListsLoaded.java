/*
 * A Message that carries a list of lists. hashCode is the List's own hash, which depends on
 * element order, so the same elements in a different order give a different hash.
 */
package listdialog;

import collections.CollectionUtils;

import java.util.List;

public final class ListsLoaded implements Message {

    public final List lists;

    public ListsLoaded(List lists) {
        i5.f_2.s(lists, "lists");
        this.lists = lists;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListsLoaded)) {
            return false;
        }
        ListsLoaded _ListsLoaded = (ListsLoaded) other;
        if (!i5.f_2.c(this.lists, _ListsLoaded.lists)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return this.lists.hashCode();
    }
    
    @Override
    public String toString() {
        // The text is built with CollectionUtils.appendListString between the ListsLoaded(lists=
        // prefix and the closing parenthesis.
        return CollectionUtils.appendListString(new StringBuilder("ListsLoaded(lists="), this.lists, ")");
    }
}
