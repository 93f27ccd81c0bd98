/*
 * Each overridden callback first runs the HostActivity implementation and then writes one AppLog
 * entry under the "AppLifecycle" tag. The entry names the runtime subclass and the callback, so
 * the log shows which concrete screen passed through which state.
 */
package app.player.ui;

import logging.AppLog;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import app.media.Checks;

import base.HostActivity;

/**
 * Base activity that logs its lifecycle events.
 */
public abstract class BaseActivity extends HostActivity {

    /**
     * True only for landscape; portrait, square and undefined orientations all give false.
     */
    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.log(getClass(), "AppLifecycle", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.log(getClass(), "AppLifecycle", "onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A null intent is rejected before the superclass sees it.
        Checks.checkParameter(intent, "intent");
        super.onNewIntent(intent);
        AppLog.log(getClass(), "AppLifecycle", "onNewIntent");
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

}
