package app.player.events;

/**
 * The haptic feedback the player asks for: a confirm, a clock tick, the start and the end of a
 * gesture.
 */
public enum FeedbackType {
    CONFIRM,
    CLOCK,
    GESTURE_START,
    GESTURE_STOP
}
