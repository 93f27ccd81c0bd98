package app.view2;

import androidx.lifecycle.ViewModelProvider;

/** androidx ViewModelProvider.Factory (create) under the name the files use. */
public interface ViewModelFactory extends ViewModelProvider.Factory {
}
