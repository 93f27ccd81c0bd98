package app.titles;

import scopes.Scopes;

import flows.CoroutineScope;
import flows.StateFlow2;

/**
 * The new-episodes screen's action provider (ScreenModuleF0's id 3): the rows send into repository,
 * the screen's view model reads loader, its read-only view.
 */
public final class TitleDependencies {
    public final CoroutineScope repository = Scopes.create();
    /**
     * The loader is built on repository, so that field must stay declared and initialised first.
     */
    public final StateFlow2 loader = new StateFlow2(this.repository);
}
