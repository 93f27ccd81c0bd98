/*
 * Passes its ProviderFactory2 to DownloadedListActionsFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefF0 extends DownloadedListActionsFactory {
    public final ProviderFactory2 component;

    public ComponentRefF0(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
