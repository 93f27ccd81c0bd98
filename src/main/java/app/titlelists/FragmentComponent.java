package app.titlelists;

/**
 * The name the fragment's base casts the activity component to (its injector, TitleListsFeature, extends it).
 * It stood nowhere; written from that base.
 */
public interface FragmentComponent {
}
