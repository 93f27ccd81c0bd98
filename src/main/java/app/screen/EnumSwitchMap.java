/*
 * Builds, once at class load, a lookup from NameError ordinals to the case numbers 1 and 2 that
 * switches on that enum use.
 */
package app.screen;

import app.error.NameError;

// Maps NameValidationError ordinals to switch case labels
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$listname$validation$NameValidationError;

    static {
        int length = NameError.values().length;
        int[] iArr = new int[length];
        // Each store has its own try, so a constant missing at run time leaves its slot at 0, the
        // default branch, instead of failing class initialisation.
        try {
            iArr[NameError.EMPTY_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NameError.DUPLICATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$listname$validation$NameValidationError = iArr;
    }
}
