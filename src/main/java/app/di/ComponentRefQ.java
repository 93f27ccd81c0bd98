package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 * (The episode
 * list's actions factory: its view-model holder, FactoryBinding, takes it as an AssistedViewModelFactory.)
 */
public final class ComponentRefQ extends GartaLinActionsFactory implements AssistedViewModelFactory {
    public final ProviderFactory2 component;

    public ComponentRefQ(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
