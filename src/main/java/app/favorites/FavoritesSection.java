/*
 * A subclass of ActionViewModel that adds no state or behaviour.
 */
package app.favorites;

import app.player.ui.ActionViewModel;

public final class FavoritesSection extends ActionViewModel {
    public FavoritesSection() {
    }
}
