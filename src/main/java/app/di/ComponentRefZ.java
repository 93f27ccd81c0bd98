/*
 * Passes its ProviderFactory2 to DownloadedListFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefZ extends DownloadedListFactory {
    public final ProviderFactory2 component;

    public ComponentRefZ(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
