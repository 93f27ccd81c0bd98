package app.confirm.dialog;

/**
 * The name the fragment's base casts the activity component to (its injector, ConfirmDialogFeature, extends it).
 * It stood nowhere; written from that base.
 */
public interface ConfirmDialogInjector {
}
