/*
 * Message carrying the CategoryId of a newly chosen category. Equality, hash and text all come
 * from that single field, and because the class is final, the instanceof test in equals means the
 * exact same class.
 */
package app.favorites2;

import app.favorites.CategoryId;
import app.media.f_2;

public final class CategoryChangedMessage implements FavoritesMessage {
    public final CategoryId categoryId;

    public CategoryChangedMessage(CategoryId categoryId) {
        f_2.s(categoryId, "categoryId");
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryChangedMessage)) return false;
        CategoryChangedMessage other = (CategoryChangedMessage) o;

        if (!f_2.c(categoryId, other.categoryId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Same hash as the CategoryId itself, which keeps it consistent with equals.
        return categoryId.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryChanged(" +
                "categoryId=" +
                categoryId +
                ")";
    }
}
