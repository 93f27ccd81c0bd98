/*
 * Passes its ProviderFactory2 to ChaptersSourceFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefO extends ChaptersSourceFactory {
    public final ProviderFactory2 component;

    public ComponentRefO(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
