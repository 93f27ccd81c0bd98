package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 * (The calendar details sheet's factory, id 62: CalendarDetailsFactory, its base's QueryCache.)
 */
public final class ComponentRefG0 extends CalendarDetailsFactory implements graph.QueryCache {
    public final ProviderFactory2 component;

    public ComponentRefG0(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
