package app.ui.player;

import app.arguments.ViewModelArgs;
import app.viewmodel.AbstractViewModelFactory;
import app.viewmodel.SavedStateOwner;

/**
 * Adds nothing; the owner and the default arguments go straight to the base factory.
 */
public final class ScopedViewModelFactory extends AbstractViewModelFactory {
    public ScopedViewModelFactory(SavedStateOwner owner, ViewModelArgs defaultArgs) {
        super(owner, defaultArgs);
    }
}
