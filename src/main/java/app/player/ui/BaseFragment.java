package app.player.ui;

import extensions.DisposableFactory;

import screen.ScreenUtils;

import coroutines.CoroutineLauncher;

import core.CoreUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import app.handlers.SwitchingLambda;

import app.media.Checks;

import app.pages.PagesHost;

import app.paging.PageStream;

import app.tasks.HostContext;
import app.tasks.TaskFragment;

import app.view.traversal.ViewTraversal;

import audio.PlayerUtils;

import ru.bramemex.aniblast.ui.LaunchActivity;

import views.ViewSetup;

/**
 * Base fragment that logs lifecycle events, handles back presses and
 * toggles the launch screen's bottom navigation.
 */
public abstract class BaseFragment extends TaskFragment {

    /**
     * getArguments returns null when no arguments were set. The result then depends on how
     * Checks.isValid treats null.
     */
    public final boolean hasRequiredArgs() {
        return Checks.isValid(getArguments());
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Hook with an empty default. Subclasses override it as needed.
     */
    public void onViewReady() {
    }

    public final void observeFlow(PageStream pageStream) {
        // Call only while the view exists, because getViewLifecycleOwner throws before
        // onCreateView and after onDestroyView. The collector is bound to the view's lifecycle,
        // not the fragment's.
        CoroutineLauncher.launch(PlayerUtils.asLifecycleScope(getViewLifecycleOwner()), null, null, new AppLifecycleStateCollector(this, pageStream, null), 3);
    }

    @Override
    public void onAttach(Context context) {
        Checks.checkParameter(context, "context");
        super.onAttach(context);
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onAttach");
        // Same back-press helper as the dialog base, with case 25 instead of 24.
        final int i = 25;
        DisposableFactory.addBackCallback(
                getHostActivity().getOnBackPressedDispatcher(), this,
                new SwitchingLambda(i, this)
        );
    }

    /**
     * Acts only when the host is a PagesHost, and then casts it to LaunchActivity. Under any other
     * host nothing changes. GONE also frees the bar's layout space.
     */
    public final void hideLaunchScreen() {
        HostContext activity = getHostActivity();

        View view;

        if ((activity instanceof PagesHost ? (PagesHost) activity : null) != null) {
            View bottomNavigationView = ((LaunchActivity) activity).getBottomNavigationView();
            if (bottomNavigationView != null) {
                view = bottomNavigationView;
            } else {
                view = null;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Mirror of hideLaunchScreen. It has the same PagesHost guard and LaunchActivity cast, and a
     * null bar is skipped.
     */
    public final void showLaunchScreen() {
        HostContext activity = getHostActivity();

        View view;

        if ((activity instanceof PagesHost ? (PagesHost) activity : null) != null) {
            View bottomNavigationView = ((LaunchActivity) activity).getBottomNavigationView();
            if (bottomNavigationView != null) {
                view = bottomNavigationView;
            } else {
                view = null;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onCreate");
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onDestroy() {
        // Sets called instead of calling super. The other overrides below follow the same pattern.
        called = true;
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onDestroy");
    }

    @Override
    public void onDestroyView() {
        called = true;
        // Resets brightness with the platform's no-override value (-1) when the view is destroyed.
        ScreenUtils.setBrightness(getHostActivity(), -1.0f);
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onDestroyView");
    }

    @Override
    public void onPause() {
        called = true;
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onPause");
    }

    @Override
    public void onResume() {
        called = true;
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onResume");
    }

    @Override
    public void onStart() {
        called = true;
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onStart");
    }

    @Override
    public void onStop() {
        called = true;
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        getStateHolder().observed = true;
        ViewTraversal.attach(view, new ViewSetup(view, this, 13));

        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onViewCreated");
    }
}
