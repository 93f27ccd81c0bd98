package app.navigation3;

import display.DisplayUtils;
import insetcallbacks.InitialViewState;
import insetcallbacks.InsetsListener;
import insets.WindowInsetsHolder;
import listeners.ActivityCallback;
import listeners.ActivityListener;
import properties.PropertyRef;
import util.Checks;

import android.os.Build;
import android.view.View;

import ru.bramemex.aniblast.ui.LaunchActivity;

public final class NavigationBarColorListener implements ActivityCallback, ActivityListener, InsetsListener {

    public final LaunchActivity activity;

    public NavigationBarColorListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onApplyInsets(View view, WindowInsetsHolder insets, InitialViewState initialState) {
        LaunchActivity launchActivity = this.activity;
        PropertyRef[] bindingProperties = LaunchActivity.bindingProperties;

        Checks.checkNotNullParameter(launchActivity, "this$0");
        Checks.checkNotNullParameter(view, "<anonymous parameter 0>");

        int color;

        // Below API 27 one fixed color is used. Otherwise landscape, or a bottom inset of type 2
        // above 3% of the screen width, selects the second color.
        if (Build.VERSION.SDK_INT < 27) {
            color = Checks.resolveColor(2131099732, launchActivity);
        } else {
            // Example: width 1080 with a 32 px inset gives 0.0296, which is at most 0.03 and
            // selects the third color. A 48 px inset gives 0.044 and selects the second.
            boolean isLandscape = launchActivity.getResources().getConfiguration().orientation == 2;

            // In portrait the bottom inset is compared with the screen side
            if (isLandscape || !((float) insets.impl.getInsets(2).bottom
                    / (launchActivity.getResources().getConfiguration().orientation == 2
                    ? launchActivity.getResources().getDisplayMetrics().widthPixels
                    : DisplayUtils.getScreenWidth(launchActivity)) <= 0.03)) {
                color = Checks.resolveColor(2131099787, launchActivity);
            } else {
                color = Checks.resolveColor(2131099820, launchActivity);
            }
        }

        launchActivity.getWindow().setNavigationBarColor(color);
    }

}
