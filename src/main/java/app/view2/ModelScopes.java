package app.view2;

/** lifecycle.ViewModelScopes (androidx's viewModelScope: scopeOf) under the name app.ui.factories.ScreenViewModelFactory case 0 calls it by. */
public class ModelScopes extends lifecycle.ViewModelScopes {
}
