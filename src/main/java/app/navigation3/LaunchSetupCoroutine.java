/*
 * Coroutine block that prepares a LaunchActivity's views in one pass without suspending. It fixes
 * the orientation so the sensor is ignored, disables the bottom navigation, prepares the fragment
 * container, inflates the stub and returns Unit.
 */
package app.navigation3;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import kotlin.coroutines.Continuation;
import util.Checks;

import ui.DisposableFactory;
import app.coroutines.CoroutineUtils;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendBlock;

import functions.TwoArgFunction;

import ru.bramemex.aniblast.ui.LaunchActivity;

public final class LaunchSetupCoroutine extends SuspendBlock implements TwoArgFunction {

    public final LaunchActivity activity;

    public LaunchSetupCoroutine(LaunchActivity launchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = launchActivity;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same activity, so the block keeps no state
        // between runs.
        return new LaunchSetupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument is cast to Unit, so anything other than Unit or null throws
        // ClassCastException before the block runs.
        return ((LaunchSetupCoroutine) create((Unit) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        LaunchActivity las = this.activity;
        las.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        View view = las.getBottomNavigationView();
        if (view != null) {
            // A missing bottom navigation view is skipped; only its enabled flag changes, and its
            // visibility is left as it is.
            view.setEnabled(false);
        }
        FragmentContainerView fragmentContainerView = las.getBinding().container;
        Checks.checkNotNullExpressionValue(fragmentContainerView, "container");
        // The container is prepared before the stub is inflated, and each view is checked for null
        // before DisposableFactory receives it.
        DisposableFactory.prepareContainer(fragmentContainerView);
        View inflatedView = las.getBinding().stub.inflate();
        Checks.checkNotNullExpressionValue(inflatedView, "inflate(...)");
        DisposableFactory.prepareView(inflatedView);
        return Unit.INSTANCE;
    }

}
