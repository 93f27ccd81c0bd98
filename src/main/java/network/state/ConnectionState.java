/*
 * Three connection states; entries is built once from values() and getEntries returns it in
 * declaration order.
 */
package network.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {

    Disconnected,
    Connected,
    Failed;

    private static final EnumEntries<ConnectionState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConnectionState> getEntries() {
        return entries;
    }

}
