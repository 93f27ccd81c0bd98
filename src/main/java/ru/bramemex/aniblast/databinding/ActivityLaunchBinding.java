package ru.bramemex.aniblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.ListPanelBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.R;

/**
 * The view binding of layout/activity_launch (LaunchActivity): the fragment container, the bottom
 * tabs and the pending-download selection menu.
 */
public final class ActivityLaunchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final FrameLayout container;
    public final BottomNavigationView navigationBar;
    public final ListPanelBinding selectionMenu;

    private ActivityLaunchBinding(CoordinatorLayout root, FrameLayout container,
            BottomNavigationView navigationBar, ListPanelBinding selectionMenu) {
        this.root = root;
        this.container = container;
        this.navigationBar = navigationBar;
        this.selectionMenu = selectionMenu;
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
        ListPanelBinding selectionMenu = menu == null ? null : new ListPanelBinding(menu,
                (FrameLayout) menu.findViewById(R.id.selectionMenuContainer),
                (AppCompatImageView) menu.findViewById(R.id.selectionMenuIcon),
                (RecyclerView) menu.findViewById(R.id.selectionMenuList),
                (MaterialTextView) menu.findViewById(R.id.selectionMenuTitle));
        return new ActivityLaunchBinding((CoordinatorLayout) view, view.findViewById(R.id.container),
                view.findViewById(R.id.navigationBar), selectionMenu);
    }
}
