package app.blast2;

/**
 * Where the profile screen goes next (NavigationEventHandler): the Open... actions and ExitAction.
 */
public interface NavigationEvent {
}
