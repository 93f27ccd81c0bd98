/*
 * Holds the views of one container layout: root view, header, fragment container, a ViewStub and a
 * nested ItemBinding. getRoot returns whichever view was passed as root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentContainerView;

import binding.BindingHolder;

public final class ContainerBinding implements BindingHolder {

    public final FragmentContainerView fragmentContainer;
    /**
     * stub holds the nested ItemBinding, while the layout's ViewStub sits in viewStub.
     */
    public final ItemBinding stub;

    public final View header;
    public final View root;
    public final ViewStub viewStub;

    public ContainerBinding(View root, ItemBinding stub, View header, FragmentContainerView fragmentContainer, ViewStub viewStub) {
        this.root = root;
        this.stub = stub;
        this.header = header;
        this.fragmentContainer = fragmentContainer;
        this.viewStub = viewStub;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
