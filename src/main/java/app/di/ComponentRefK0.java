/*
 * Passes its ProviderFactory2 to MangaChaptersAssistedFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefK0 extends MangaChaptersAssistedFactory {
    public final ProviderFactory2 component;

    public ComponentRefK0(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
