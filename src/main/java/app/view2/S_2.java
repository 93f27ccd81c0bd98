package app.view2;

import androidx.lifecycle.ViewModel;

import scopes.ClosableScope;

/** lifecycle.ViewModelScopes under its minified name: e is scopeOf. */
public class S_2 extends lifecycle.ViewModelScopes {
    public static ClosableScope e(ViewModel viewModel) {
        return scopeOf(viewModel);
    }
}
