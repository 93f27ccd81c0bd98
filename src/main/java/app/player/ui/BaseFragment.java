/*
 * Base for app screens shown as fragments; each lifecycle callback calls super first and then logs
 * under "AppLifecycle". Attaching registers a back-press callback bound to this fragment, and
 * observeFlow collects a page flow through AppLifecycleStateCollector. hideLaunchScreen and
 * showLaunchScreen toggle the bottom navigation only when the host is a LaunchActivity that has
 * one. Leaving the view clears any window brightness override.
 */
package app.player.ui;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.WindowManager;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

import logging.AppLog;

import app.handlers.SwitchingLambda;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import app.media.Checks;
import app.view.traversal.ViewTraversal;
import views.ViewSetup;

import ru.bramemex.aniblast.ui.LaunchActivity;


/**
 * Base fragment that logs lifecycle events, handles back presses and
 * toggles the launch screen's bottom navigation.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Whether the app runs on a TV: the title page's TV list and focus requests and its load's TV
     * flag (TitleSourceFlow's Init) read it. (The decompiled line asked Checks.isValid of the
     * arguments, which held for every opened page, so every phone page was taken for a TV one and
     * loaded no videos.)
     */
    public final boolean hasRequiredArgs() {
        return Checks.isTelevision(requireContext());
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Empty hook that subclasses may override; nothing in this class calls it.
     */
    public void onViewReady() {
    }

    public final void observeFlow(Flow<?> pageStream) {
        // The flow is launched in the view lifecycle owner's scope, so collection is cancelled in
        // onDestroyView rather than when the fragment itself is destroyed. Calling this before
        // onCreateView or after onDestroyView makes getViewLifecycleOwner throw.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AppLifecycleStateCollector(this, pageStream).collectState(scope, continuation));
    }

    @Override
    public void onAttach(Context context) {
        Checks.checkParameter(context, "context");
        super.onAttach(context);
        AppLog.log(getClass(), "AppLifecycle", "onAttach");
        final int i = 25;
        // The callback starts enabled and is owned by this fragment, so it only receives back
        // presses while the fragment is started and is dropped on destroy. SwitchingLambda with
        // selector 25 supplies the handling.
        OnBackPressedDispatcherKt.addCallback(
                requireActivity().getOnBackPressedDispatcher(), this, true,
                (kotlin.jvm.functions.Function1) new SwitchingLambda(i, this)
        );
    }

    public final void hideLaunchScreen() {
        FragmentActivity activity = requireActivity();

        View view;

        // Any other host activity, or a LaunchActivity without a bottom navigation view, leaves
        // the screen untouched.
        if (activity instanceof LaunchActivity) {
            View bottomNavigationView = ((LaunchActivity) activity).getBottomNavigationView();
            if (bottomNavigationView != null) {
                view = bottomNavigationView;
            } else {
                view = null;
            }
            if (view != null) {
                // Unlike INVISIBLE, GONE also frees the layout space the view took.
                view.setVisibility(View.GONE);
            }

        }
    }

    public final void showLaunchScreen() {
        FragmentActivity activity = requireActivity();

        View view;

        if (activity instanceof LaunchActivity) {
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
        AppLog.log(getClass(), "AppLifecycle", "onCreate");
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLog.log(getClass(), "AppLifecycle", "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WindowManager.LayoutParams attributes = requireActivity().getWindow().getAttributes();
        // -1 is BRIGHTNESS_OVERRIDE_NONE, which removes any brightness a page set on the activity
        // window. The changed attributes are written back with setAttributes so the window applies
        // them.
        attributes.screenBrightness = -1.0f;
        requireActivity().getWindow().setAttributes(attributes);
        AppLog.log(getClass(), "AppLifecycle", "onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.log(getClass(), "AppLifecycle", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.log(getClass(), "AppLifecycle", "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.log(getClass(), "AppLifecycle", "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.log(getClass(), "AppLifecycle", "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewTraversal.attach(view, new ViewSetup(view, this, 13));

        AppLog.log(getClass(), "AppLifecycle", "onViewCreated");
    }
}
