package app.di;

/**
 * The confirm dialog's view-model module (ProviderFactory2 id 10's EmptyHolderN): its base casts the
 * provided module to it, and ScreenViewModelFactory case 2 checks it, as ConfirmDialogViewModelModule,
 * for null. It stood nowhere; written from those callers.
 */
public interface VideoQuerySource extends ConfirmDialogViewModelModule {
}
