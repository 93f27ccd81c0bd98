/*
 * UserAction that carries the CategoryId of a clicked category. It holds the same data as
 * CategoryChangedMessage, but each equals tests for its own final class, so the two never compare
 * equal.
 */
package app.favorites2;

import app.favorites.CategoryId;
import app.media.f_2;

public final class CategoryClickEvent implements UserAction {
    public final CategoryId categoryId;

    public CategoryClickEvent(CategoryId categoryId) {
        f_2.s(categoryId, "categoryId");
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryClickEvent)) return false;
        CategoryClickEvent other = (CategoryClickEvent) o;

        if (!f_2.c(categoryId, other.categoryId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the id's hash, which matches the single-field equals.
        return categoryId.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryClick(" +
                "categoryId=" +
                categoryId +
                ")";
    }
}
