package app.view2;

import androidx.lifecycle.ViewModelProvider;

/** androidx ViewModelProvider.Factory under its minified name. */
public interface b0_2 extends ViewModelProvider.Factory {
}
