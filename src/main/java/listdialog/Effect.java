package listdialog;

/**
 * Marker for the title's lists sheet's one-off effects.
 */
public interface Effect {
}
