package app.di;

/**
 * The confirm dialog's module: it carries no state, and its holders only check it for null
 * (ScreenViewModelFactory case 2). ProviderFactory2 id 11 returns a new one each call. It stood
 * nowhere; written from those callers.
 */
public final class FetchUpdater implements ConfirmDialogModule {}
