package app.titles5;

import E3.f_2;
import enums.a_2;

public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    /**
     * Built once from values() at class load; every getEntries call shares it.
     */
    private static final a_2 ENTRIES = f_2.V(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
