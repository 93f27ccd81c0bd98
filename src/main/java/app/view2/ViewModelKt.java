package app.view2;

/** lifecycle.ViewModelScopes (androidx's viewModelScope: scopeOf, viewModelScope) under the name these files call it by. */
public class ViewModelKt extends lifecycle.ViewModelScopes {
}
