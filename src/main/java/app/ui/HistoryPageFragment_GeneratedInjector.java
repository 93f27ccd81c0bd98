package app.ui;

/**
 * The name the history page's base (app.ui.HiltBaseFragment) casts the activity component to (its
 * injector, AppUiFeature, extends it). It stood nowhere; written from that base.
 */
public interface HistoryPageFragment_GeneratedInjector {
}
