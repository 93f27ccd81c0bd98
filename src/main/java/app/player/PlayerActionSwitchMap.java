/*
 * Lookup table from FeedbackType ordinals to small case numbers used by switch statements over
 * feedback types.
 */
package app.player;

import app.player.events.FeedbackType;

public abstract class PlayerActionSwitchMap {

    // Maps each feedback type's ordinal to its switch case label.
    public static final int[] $SwitchMap$app$player$events$HapticFeedbackType;

    static {
        // The table is sized by the enum's constant count at run time, and entries for constants
        // not listed here stay 0.
        int[] mapping = new int[FeedbackType.values().length];
        // Each assignment is guarded, so a constant that is absent at run time leaves its slot at
        // 0 instead of failing class loading.
        try {
            mapping[FeedbackType.CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedbackType.CLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedbackType.GESTURE_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedbackType.GESTURE_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$player$events$HapticFeedbackType = mapping;
    }
}
