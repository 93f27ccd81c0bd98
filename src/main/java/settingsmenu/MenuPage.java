package settingsmenu;

/**
 * The pages of the player's video settings sheet: the root list, then dubber, quality and speed.
 */
public enum MenuPage {
    ROOT,
    DUBBER,
    QUALITY,
    SPEED
}
