package app.view2;

/** lifecycle.ViewModelScopes (androidx's viewModelScope: scopeOf, viewModelScope) under the name these files call it by. */
public class ViewModelScopes extends lifecycle.ViewModelScopes {
}
