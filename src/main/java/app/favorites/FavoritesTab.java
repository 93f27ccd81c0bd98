/*
 * Singleton category id for the favourites tab. Every FavoritesTab equals every other, hashes to
 * one constant and prints as Favorites.
 */
package app.favorites;

public final class FavoritesTab implements CategoryId {
    public static final FavoritesTab INSTANCE = new FavoritesTab();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FavoritesTab;
    }

    @Override
    public final int hashCode() {
        return -379105598;
    }

    @Override
    public final String toString() {
        return "Favorites";
    }
}
