/*
 * Enum with the single constant Proxy and an empty companion; entries is built once from values()
 * and holds just that constant.
 */
package network.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProxyType {

    Proxy;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    private static final EnumEntries<ProxyType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProxyType> getEntries() {
        return entries;
    }

}
