package app.ui;

/**
 * One of the injectors that the activity component (app.di.ActivityComponent) implements: Hilt's
 * interface of a fragment's injection, whose inject method R8 inlined into the fragment's base, so it
 * declares none. It stood nowhere; written from ActivityComponent's list.
 * (Its fragment's base casts the component to it as HistoryPageFragment_GeneratedInjector.)
 */
public interface AppUiFeature extends HistoryPageFragment_GeneratedInjector {
}
