package app.settings;

import app.settings.action.DialogAction;

/**
 * Switch labels for DialogAction: CONFIRM maps to 1, every other constant stays 0.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$settings$action$DialogAction;

    static {
        int[] is = new int[DialogAction.values().length];
        try {
            is[DialogAction.CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$action$DialogAction = is;
    }
}
