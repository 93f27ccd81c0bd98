package app.dialogs;

/**
 * The dialog router ScreenNavigator is built with (provider 38, which AppComponent names Flag2):
 * ScreenNavigator keeps it and shows its dialogs directly on the fragment manager it is given.
 * Stood nowhere; written with what its callers use.
 */
public final class DialogRouter {
}
