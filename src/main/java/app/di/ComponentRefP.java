package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 * (The episode
 * list's factory: its view-model holder, StyledTextBuilder, takes it as a ScreenFactory.)
 */
public final class ComponentRefP extends GartaLinFactory implements ScreenFactory, PageListsModule {
    public final ProviderFactory2 component;

    public ComponentRefP(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
