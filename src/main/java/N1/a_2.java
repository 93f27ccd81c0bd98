package N1;

import binding.BindingHolder;

/** The view binding of a layout (binding.BindingHolder, androidx ViewBinding) under its minified name. */
public interface a_2 extends BindingHolder {
}
