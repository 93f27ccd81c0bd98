package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 * (The title page
 * lists sheet's actions factory: its view-model holder, StyledTextBuilder, takes it as a
 * ClientAssistedFactory.)
 */
public final class ComponentRefJ extends PageListsActionsFactory implements ClientAssistedFactory {
    public final ProviderFactory2 component;

    public ComponentRefJ(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
