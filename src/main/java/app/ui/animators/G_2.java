package app.ui.animators;

/**
 * A minified interface that app.player.ActivityRef implements; nothing calls a member of it through
 * the holder, so it declares none.
 */
public interface G_2 {
}
