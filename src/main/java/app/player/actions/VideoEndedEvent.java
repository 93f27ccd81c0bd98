package app.player.actions;

/**
 * Sent by the stories screen when the playing clip reaches its end; the view model then scrolls to
 * the next story.
 */
public final class VideoEndedEvent implements UiEvent {
    public static final VideoEndedEvent INSTANCE = new VideoEndedEvent();
}
