package app.gartalin;

/**
 * The name the episode list's base casts the activity component to (its injector, GartaLinFeature,
 * extends it). It stood nowhere; written from that base.
 */
public interface GartaLinFragmentInjector {
}
