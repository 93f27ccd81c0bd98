/*
 * Base for the video player's dialogs, which ties each dialog's lifetime to the player screen and
 * logs every lifecycle step under "AppLifecycle". The host is looked up once through activityLazy.
 * On resume the dialog sends DialogShowEvent to the player's view model; on destroy it hides the
 * system bars and sends DialogDismiss. Subclasses supply setupViews and may build their own view
 * through createView. Attaching also registers a back-press callback tied to this fragment.
 */
package app.player.ui;

import app.player.host.VideoPlayerHost;
import app.handlers.SwitchingLambda;
import app.state.ProviderLambda;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.DialogFragment;
import android.view.WindowManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import logging.AppLog;

import viewext.SystemBarsKt;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.media.Checks;
import app.view.traversal.ViewTraversal;
import views.ViewSetup;

import app.player.events.DialogDismiss;
import app.player.events.DialogShowEvent;


import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

/**
 * Base dialog fragment for the video player. Logs lifecycle events and
 * notifies the player activity when the dialog is resumed or destroyed.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * kotlin.Lazy caches its first result, so the host is resolved once, the first time onResume
     * or onDestroy asks for it.
     */
    public final Lazy activityLazy;

    public abstract void setupViews();

    /**
     * The dialog's own view, when it builds one (the video settings sheet binds its layout here);
     * null leaves the view to the content layout given to the constructor.
     */
    public View createView(android.view.LayoutInflater inflater, android.view.ViewGroup group) {
        return null;
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        // The parent fragment, else the activity, when it is the player (a VideoPlayerHost), else null.
        this.activityLazy = LazyKt.lazy(new ProviderLambda(17, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoPlayerHost videoPlayerHost = (VideoPlayerHost) this.activityLazy.getValue();
        if (videoPlayerHost != null) {
            // Any non-null host must be a VideoPlayerActivity; for any other VideoPlayerHost this
            // cast throws ClassCastException.
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) videoPlayerHost;

            View decorView = videoPlayerActivity.getWindow().getDecorView();
            Checks.checkExpression(decorView, "getDecorView(...)");
            // The player window's system bars are hidden through its decor view before
            // DialogDismiss reaches the view model.
            SystemBarsKt.hideSystemBars(decorView);
            videoPlayerActivity.getViewModel().onEvent(DialogDismiss.INSTANCE);
        }
        AppLog.log(getClass(), "AppLifecycle", "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WindowManager.LayoutParams attributes = requireActivity().getWindow().getAttributes();
        // -1 is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, so the window drops any
        // brightness override and follows the system setting. The changed attributes must be set
        // back on the window to take effect.
        attributes.screenBrightness = -1.0f;
        requireActivity().getWindow().setAttributes(attributes);
        AppLog.log(getClass(), "AppLifecycle", "onDestroyView");
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLog.log(getClass(), "AppLifecycle", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerHost videoPlayerHost = (VideoPlayerHost) this.activityLazy.getValue();
        // This runs on every resume, not only the first, so the event repeats whenever the dialog
        // returns to the foreground.
        if (videoPlayerHost != null) {
            ((VideoPlayerActivity) videoPlayerHost).getViewModel().onEvent(DialogShowEvent.INSTANCE);
        }
        AppLog.log(getClass(), "AppLifecycle", "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.log(getClass(), "AppLifecycle", "onStart");
    }

    @Override
    public final void onStop() {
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

    /** The activity that hosts the dialog, null before attach (ProviderLambda kind 17 asks it after the parent fragment). */
    public final androidx.fragment.app.FragmentActivity hostActivity() {
        return getActivity();
    }

    public final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return getResources().getConfiguration().orientation == 2;
    }


    @Override
    public void onAttach(Context context) {
        Checks.checkParameter(context, "context");
        super.onAttach(context);
        AppLog.log(getClass(), "AppLifecycle", "onAttach");
        // The callback is registered with this fragment as lifecycle owner and starts enabled. It
        // therefore receives back presses only while the fragment is started, and it is removed
        // when the fragment is destroyed. SwitchingLambda with selector 24 supplies the handling.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true,
                (kotlin.jvm.functions.Function1) new SwitchingLambda(24, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int i = 2132017637;
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and the second argument is the theme resource
        // applied with it. setStyle must run here, before the dialog is built.
        setStyle(1, i);
        AppLog.log(getClass(), "AppLifecycle", "onCreate");
    }
}
