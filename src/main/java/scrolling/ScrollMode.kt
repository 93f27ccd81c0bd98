package scrolling

/** When a snapping list reports its snapped position: on every scroll step, or once it comes to rest. */
enum class ScrollMode {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE,
}
