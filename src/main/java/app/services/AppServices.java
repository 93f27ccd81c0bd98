/*
 * Holds one shared, mutable pair of service state and proxy type, starting halted.
 */
package app.services;

import kotlin.Pair;
import network.state.ProxyType;
import network.state.ServiceState;

public abstract class AppServices {
    public static Pair services = new Pair(ServiceState.Halted, ProxyType.Proxy);
}
