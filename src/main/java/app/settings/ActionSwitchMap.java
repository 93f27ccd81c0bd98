package app.settings;

import app.settings.action.FeedbackType;

/**
 * Switch labels for FeedbackType: CONFIRM maps to 1, every other constant stays 0.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$settings$action$FeedbackType;

    static {
        int[] is = new int[FeedbackType.values().length];
        try {
            is[FeedbackType.CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$action$FeedbackType = is;
    }
}
