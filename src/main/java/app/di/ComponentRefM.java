/*
 * Passes its ProviderFactory2 to ReaderAssistedFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefM extends ReaderAssistedFactory {
    public final ProviderFactory2 component;

    public ComponentRefM(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
