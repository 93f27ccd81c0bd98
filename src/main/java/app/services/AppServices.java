package app.services;

import shared.ResultPair;
import network.state.ProxyType;
import network.state.ServiceState;

public abstract class AppServices {
    /**
     * Shared mutable pair that starts as Halted with the Proxy type.
     */
    public static ResultPair services = new ResultPair(ServiceState.Halted, ProxyType.Proxy);
}
