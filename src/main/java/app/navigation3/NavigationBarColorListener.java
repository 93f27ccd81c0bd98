/*
 * Listener on the LaunchActivity's bottom navigation bar and window insets. It colors the system
 * navigation bar according to API level, orientation and bottom inset size, and turns tab taps
 * into RootPage calls on the activity's view model.
 */
package app.navigation3;

import display.DisplayUtils;
import android.view.MenuItem;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.navigation.NavigationBarView;
import dev.chrisbanes.insetter.OnApplyInsetsListener;
import dev.chrisbanes.insetter.ViewState;
import app.pages.RootPage;
import ru.bramemex.aniblast.R;
import util.Checks;

import android.os.Build;
import android.view.View;

import ru.bramemex.aniblast.ui.LaunchActivity;

public final class NavigationBarColorListener implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener, OnApplyInsetsListener {

    public final LaunchActivity activity;

    public NavigationBarColorListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onApplyInsets(View view, WindowInsetsCompat insets, ViewState initialState) {
        LaunchActivity launchActivity = this.activity;

        Checks.checkNotNullParameter(launchActivity, "this$0");
        Checks.checkNotNullParameter(view, "<anonymous parameter 0>");

        int color;

        // Below API 27, one fixed color resource is used whatever the insets are.
        if (Build.VERSION.SDK_INT < 27) {
            color = Checks.resolveColor(2131099732, launchActivity);
        } else {
            boolean isLandscape = launchActivity.getResources().getConfiguration().orientation == 2;

            // In portrait the bottom inset is compared with the screen side
            if (isLandscape || !((float) insets.getInsets(2).bottom
                    / (launchActivity.getResources().getConfiguration().orientation == 2
                    ? launchActivity.getResources().getDisplayMetrics().widthPixels
                    : DisplayUtils.getScreenWidth(launchActivity)) <= 0.03)) {
                // Reached in landscape or when the ratio exceeds 0.03: a 63 px inset on a 1080 px
                // wide screen gives 0.058. A zero width yields NaN or infinity, which also lands
                // here because the test is a negated <=.
                color = Checks.resolveColor(2131099787, launchActivity);
            } else {
                // Portrait with a small inset, for example 24 px on 1080 px, which gives a ratio
                // of 0.022.
                color = Checks.resolveColor(2131099820, launchActivity);
            }
        }

        // The color is recomputed on every insets pass, so it follows later inset changes.
        launchActivity.getWindow().setNavigationBarColor(color);
    }

    /** A tab was selected: its root page is shown (MainViewModel.switchRootPage). */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returning true lets the bar show the tapped item as selected.
        activity.getViewModel().switchRootPage(rootPageOf(item.getItemId()));
        return true;
    }

    /** The open tab was selected again: MainViewModel.dispatchRootPage. */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        activity.getViewModel().dispatchRootPage(rootPageOf(item.getItemId()));
    }

    /** The root page of a bottom tab (the menu of layout/activity_launch). */
    private static RootPage rootPageOf(int itemId) {
        if (itemId == R.id.mangaListFragment) return RootPage.MANGA;
        if (itemId == R.id.storiesFragment) return RootPage.STORIES;
        if (itemId == R.id.bookmarksFragment) return RootPage.BOOKMARKS;
        if (itemId == R.id.profileFragment) return RootPage.PROFILE;
        // Any other id, including the anime tab's, falls back to ANIME.
        return RootPage.ANIME;
    }
}
