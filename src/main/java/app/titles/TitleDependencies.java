package app.titles;

import scopes.Scopes;

import kotlinx.coroutines.CoroutineScope;
import flows.StateFlow2;

public final class TitleDependencies {
    public final CoroutineScope repository = Scopes.create();
    /**
     * The loader is built on repository, so that field must stay declared and initialised first.
     */
    public final StateFlow2 loader = new StateFlow2(this.repository);
}
