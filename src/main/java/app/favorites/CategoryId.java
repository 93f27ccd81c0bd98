package app.favorites;

/**
 * Marker for what the favourites screen's category row can select: the favourites tab or one of
 * the user's lists.
 */
public interface CategoryId {
}
