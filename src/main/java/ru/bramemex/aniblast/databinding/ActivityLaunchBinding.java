/*
 * Holds the views of the launch layout, each found by id once when bind runs. inflate creates the
 * layout without a parent and then binds it. When a selectionMenu view is present, bind also
 * builds the nested TypeSelectionMenuBinding for it.
 */
package ru.bramemex.aniblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentContainerView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.bramemex.aniblast.R;

/**
 * The view binding of layout/activity_launch (LaunchActivity): the fragment container, the bottom
 * tabs, the pending-download selection menu and the app-unavailable screen's stub.
 */
public final class ActivityLaunchBinding implements binding.BindingHolder {
    /**
     * bind casts the given view to CoordinatorLayout, so the layout's top view must be one.
     */
    public final CoordinatorLayout root;
    public final FragmentContainerView container;
    public final BottomNavigationView navigationBar;
    /**
     * Null when the layout has no view with id selectionMenu; otherwise it is bound through
     * TypeSelectionMenuBinding.bind.
     */
    public final TypeSelectionMenuBinding selectionMenu;
    /**
     * A ViewStub is replaced in the hierarchy once it is inflated, so after that this field refers
     * to a detached stub, and inflating it again throws.
     */
    public final ViewStub stub;

    private ActivityLaunchBinding(CoordinatorLayout root, FragmentContainerView container,
            BottomNavigationView navigationBar, TypeSelectionMenuBinding selectionMenu, ViewStub stub) {
        this.root = root;
        this.container = container;
        this.navigationBar = navigationBar;
        this.selectionMenu = selectionMenu;
        this.stub = stub;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityLaunchBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no parent layout params here;
        // the caller must attach getRoot(), for instance with setContentView.
        return bind(inflater.inflate(R.layout.activity_launch, null, false));
    }

    public static ActivityLaunchBinding bind(View view) {
        // Checked for null so that a layout without the menu still binds;
        // TypeSelectionMenuBinding.bind needs a non-null view to search.
        View menu = view.findViewById(R.id.selectionMenu);
        TypeSelectionMenuBinding selectionMenu = menu == null ? null : TypeSelectionMenuBinding.bind(menu);
        // findViewById searches the whole tree; container, navigationBar and stub are null when
        // their ids are absent, and they are not checked.
        return new ActivityLaunchBinding((CoordinatorLayout) view, view.findViewById(R.id.container),
                view.findViewById(R.id.navigationBar), selectionMenu, view.findViewById(R.id.stub));
    }
}
