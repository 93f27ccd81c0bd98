package app.di;

/** The confirm dialog's view-model module under ScreenViewModelFactory's name (see VideoQuerySource). */
public interface ConfirmDialogViewModelModule {
}
