package ru.bramemex.aniblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ItemBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.bramemex.aniblast.R;

/**
 * The view binding of layout/activity_launch (LaunchActivity): the fragment container, the bottom
 * tabs, the pending-download selection menu and the app-unavailable screen's stub.
 */
public final class ActivityLaunchBinding implements binding.BindingHolder {
    public final CoordinatorLayout root;
    public final FragmentContainerView container;
    public final BottomNavigationView navigationBar;
    public final ItemBinding selectionMenu;
    public final ViewStub stub;

    private ActivityLaunchBinding(CoordinatorLayout root, FragmentContainerView container,
            BottomNavigationView navigationBar, ItemBinding selectionMenu, ViewStub stub) {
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
        return bind(inflater.inflate(R.layout.activity_launch, null, false));
    }

    public static ActivityLaunchBinding bind(View view) {
        LinearLayout menu = view.findViewById(R.id.selectionMenu);
        // The menu is a card of the first pending selection (app.navigation3.ComponentHolder renders it).
        ItemBinding selectionMenu = menu == null ? null : new ItemBinding(menu,
                (AppCompatImageView) menu.findViewById(R.id.selectionMenuIcon),
                (ImageView) menu.findViewById(R.id.selectionMenuPoster),
                (TextView) menu.findViewById(R.id.selectionMenuCount),
                (TextView) menu.findViewById(R.id.selectionMenuEpisode),
                (TextView) menu.findViewById(R.id.selectionMenuTitle));
        return new ActivityLaunchBinding((CoordinatorLayout) view, view.findViewById(R.id.container),
                view.findViewById(R.id.navigationBar), selectionMenu, view.findViewById(R.id.stub));
    }
}
