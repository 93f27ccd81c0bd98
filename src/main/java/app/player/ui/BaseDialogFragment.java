package app.player.ui;

import player.VideoPlayerHost;

import extensions.DisposableFactory;

import screen.ScreenUtils;

import lazy.LazyHolder;

import core.CoreUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.handlers.SwitchingLambda;

import app.media.Checks;

import app.player.events.DialogDismiss;
import app.player.events.DialogShowEvent;

import app.state.ProviderLambda;

import app.tasks.DialogCallbackHelper;
import app.tasks.DialogStateHelper;
import app.tasks.TaskDialogFragment;

import app.view.traversal.ViewTraversal;

import actions.ScrollRunnable;

import callbacks.DismissCallback;

import views.ViewSetup;

import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

/**
 * Base dialog fragment for the video player. Logs lifecycle events and
 * notifies the player activity when the dialog is resumed or destroyed.
 */
public abstract class BaseDialogFragment extends TaskDialogFragment {
    /**
     * Resolved on first use by onResume and onDestroy. When it yields null, the player view model
     * gets no show or dismiss event.
     */
    public final LazyHolder activityLazy;

    public abstract void setupViews();

    /**
     * Dialog defaults: cancelable, shown as a dialog, no back stack id (-1), style and theme 0.
     * onCreate replaces the style and theme later.
     */
    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        dismissRunnable = new ScrollRunnable(4, this);
        cancelListener = new DialogCallbackHelper(this);
        dismissListener = new DialogStateHelper(0, this);
        dialogStyle = 0;
        dialogTheme = 0;
        cancelable = true;
        showsDialog = true;
        backStackId = -1;
        viewObserver = new DismissCallback(17, this);
        dialogCreated = false;
        this.activityLazy = CoreUtils.lazyOf(new ProviderLambda(17, this));
    }

    /**
     * Sets called itself instead of calling super, as the other overrides here that skip super
     * also do.
     */
    @Override
    public final void onDestroy() {
        called = true;
        VideoPlayerHost videoPlayerHost = (VideoPlayerHost) this.activityLazy.getValue();
        if (videoPlayerHost != null) {
            // The cast assumes the host is a VideoPlayerActivity. Any other VideoPlayerHost would
            // throw ClassCastException here.
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) videoPlayerHost;

            View decorView = videoPlayerActivity.getWindow().getDecorView();
            Checks.checkExpression(decorView, "getDecorView(...)");
            // System UI is hidden again before the view model hears of the dismissal.
            DisposableFactory.hideSystemUi(decorView);
            videoPlayerActivity.getPlayerViewModel().onEvent(DialogDismiss.INSTANCE);
        }
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes -1, the platform value for no brightness override, once the dialog's view is
        // gone.
        ScreenUtils.setBrightness(this.getHostActivity(), -1.0F);
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onDestroyView");
    }

    @Override
    public final void onPause() {
        called = true;
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onPause");
    }

    @Override
    public void onResume() {
        called = true;
        // Sent on every resume, not only the first show, so returning from the background reports
        // the dialog as shown again.
        VideoPlayerHost videoPlayerHost = (VideoPlayerHost) this.activityLazy.getValue();
        if (videoPlayerHost != null) {
            ((VideoPlayerActivity) videoPlayerHost).getPlayerViewModel().onEvent(DialogShowEvent.INSTANCE);
        }
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onResume");
    }

    @Override
    public final void onStart() {
        super.onStart();
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();

        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");

        getStateHolder().observed = true;
        ViewTraversal.attach(view, new ViewSetup(view, this, 13));
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onViewCreated");
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == 2;
    }


    @Override
    public void onAttach(Context context) {
        Checks.checkParameter(context, "context");
        super.onAttach(context);
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onAttach");
        // The back callback is registered with this fragment as its owner.
        DisposableFactory.addBackCallback(this.getHostActivity().getOnBackPressedDispatcher(), this, new SwitchingLambda(24, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Style and theme are set in onCreate, which runs before the dialog is built. Style 1 is
        // DialogFragment.STYLE_NO_TITLE.
        int i = 2132017637;
        // Level 2 is Log.VERBOSE. The message has the same form DialogFragment.setStyle writes.
        if (Log.isLoggable("FragmentManager", 2)) {
            String str = "Setting style and theme for DialogFragment " + this + " to 1, 2132017637";
            Log.d("FragmentManager", str);
        }
        this.dialogStyle = 1;
        this.dialogTheme = i;
        CoreUtils.logLifecycle(getClass(), "AppLifecycle", "onCreate");
    }
}
