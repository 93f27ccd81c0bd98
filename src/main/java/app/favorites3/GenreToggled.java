/*
 * Action naming one genre; the string is checked for null on creation and alone decides equality,
 * hash and printed form.
 */
package app.favorites3;

import kotlin.jvm.internal.Intrinsics;

public final class GenreToggled implements FavoriteFiltersAction {
    public final String genre;

    public GenreToggled(String genre) {
        Intrinsics.checkNotNullParameter(genre, "genre");
        this.genre = genre;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenreToggled)) {
            return false;
        }
        GenreToggled that = (GenreToggled) other;
        return Intrinsics.areEqual(this.genre, that.genre);
    }

    @Override
    public int hashCode() {
        // Uses the String hash, so two actions for the same genre text hash and compare alike,
        // with letter case counting.
        return this.genre.hashCode();
    }

    @Override
    public String toString() {
        return "GenreToggled(genre=" + this.genre + ")";
    }
}
