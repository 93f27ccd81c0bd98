package app.lifecycle;

/** lifecycle.ViewModelScopes (androidx's viewModelScope: viewModelScope, scopeOf) under the name the screen factory calls it by. */
public class LifecycleHelper extends lifecycle.ViewModelScopes {
}
