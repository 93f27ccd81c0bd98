package app.ui2;

/**
 * The name the fragment's base casts the activity component to (its injector, UiFeature, extends it).
 * It stood nowhere; written from that base.
 */
public interface GeneratedComponent {
}
