package ui.widgets;

import java.io.IOException;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import app.cache4.PosterCache;

/**
 * Picks the connection of the poster downloads: through the app's own proxy server when it is set
 * to start, directly otherwise. kind names the owner; 2 is the PosterCache.
 */
public final class ProxySelector extends java.net.ProxySelector {
    public final Object owner;
    public final Proxy proxy;
    public final int kind;

    public ProxySelector(Object owner, Proxy proxy, int kind) {
        this.owner = owner;
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public List<Proxy> select(URI uri) {
        boolean viaServer = ((PosterCache) owner).getServerPreferences().isAutoStartEnabled();
        return Collections.singletonList(viaServer ? proxy : Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}
