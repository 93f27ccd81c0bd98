package app.connection;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import app.server.ServerPreferences;

/**
 * The proxy selector of the app's base OkHttp client (ProviderFactory 14): while the own server's
 * auto-start flag is set, every connection goes through the own server's proxy
 * (ServerPreferences.createProxy); otherwise connections go direct.
 */
public final class ServerProxySelector extends ProxySelector {
    public final ServerPreferences serverPreferences;
    public final Proxy proxy;
    public final int id;

    public ServerProxySelector(ServerPreferences serverPreferences, Proxy proxy, int id) {
        this.serverPreferences = serverPreferences;
        this.proxy = proxy;
        this.id = id;
    }

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(serverPreferences.isAutoStartEnabled() ? proxy : Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}
