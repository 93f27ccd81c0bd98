/*
 * Two service states, Halted then Running; entries is built once from values() and returned by
 * getEntries.
 */
package network.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceState {

    Halted,
    Running;

    private static final EnumEntries<ServiceState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServiceState> getEntries() {
        return entries;
    }

}
