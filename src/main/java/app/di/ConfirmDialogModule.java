package app.di;

/** The confirm dialog's module under ScreenViewModelFactory's name (app.di.FetchUpdater, ProviderFactory2 id 11). */
public interface ConfirmDialogModule {
}
