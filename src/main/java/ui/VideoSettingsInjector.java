package ui;

/**
 * The name the fragment's base casts the activity component to (its injector, UiRootFeature, extends it).
 * It stood nowhere; written from that base.
 */
public interface VideoSettingsInjector {
}
