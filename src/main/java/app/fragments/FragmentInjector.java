package app.fragments;

/**
 * The name the fragment's base casts the activity component to (its injector, FragmentsFeature, extends it).
 * It stood nowhere; written from that base.
 */
public interface FragmentInjector {
}
