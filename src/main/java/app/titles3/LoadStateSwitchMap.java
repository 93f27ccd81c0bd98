/*
 * Builds a lookup table from each LoadState ordinal to case 1, 2 or 3 for LOADING, LOADED and
 * ERROR; every other slot stays 0.
 */
package app.titles3;

import app.ui.action.LoadState;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$ui$action$LoadState;

    static {
        int[] iArr = new int[LoadState.values().length];
        try {
            // If the constant is absent at run time, NoSuchFieldError is swallowed and its slot
            // keeps 0.
            iArr[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoadState.LOADED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoadState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$ui$action$LoadState = iArr;
    }
}
