package network.state;

import E3.f_2;

import enums.a_2;

public enum ProxyType {

    Proxy;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final a_2 entries = f_2.V(values());

    public static a_2 getEntries() {
        return entries;
    }

}
