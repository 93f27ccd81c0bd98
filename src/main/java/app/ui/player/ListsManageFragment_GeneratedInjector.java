package app.ui.player;

/**
 * The name the fragment's base casts the activity component to (its injector, PlayerUiFeature, extends it).
 * It stood nowhere; written from that base.
 */
public interface ListsManageFragment_GeneratedInjector {
}
