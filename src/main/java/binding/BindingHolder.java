package binding;

import androidx.viewbinding.ViewBinding;

/** The view binding of a layout (androidx ViewBinding: getRoot), under the name the files use. */
public interface BindingHolder extends ViewBinding {
}
