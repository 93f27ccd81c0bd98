/*
 * Updates the sheet's apply button label each time a selected-filter count arrives, as a
 * two-argument suspend lambda that runs to completion without suspending.
 */
package app.filter;

import android.widget.TextView;

import bindings.FilterSheetBinding;

import kotlin.coroutines.Continuation;

import app.coroutines.CoroutineUtils;

import functions.Callback2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CountUpdater extends SuspendLambda implements Callback2 {
    public int count;
    public final TitleTypeSheetFragment fragment;

    public CountUpdater(TitleTypeSheetFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CountUpdater updater = new CountUpdater(fragment, completion);
        // Each value gets its own instance carrying the count, so the count is never a field
        // shared between runs.
        updater.count = ((Number) value).intValue();
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        CountUpdater updater = (CountUpdater) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs straight through, and Unit is returned directly rather than its
        // result.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        int count = this.count;
        TitleTypeSheetFragment fragment = this.fragment;
        FilterSheetBinding binding = fragment.binding;
        // A null binding or button means the count is ignored and nothing is updated.
        if (binding != null) {
            TextView applyButton = binding.applyButton;
            if (applyButton != null) {
                // A positive count picks the formatted string with the number, e.g. 3 gives
                // getString(2131952297, 3); zero or less picks the plain string 2131952296.
                applyButton.setText(count > 0 ? fragment.getString(2131952297, Integer.valueOf(count)) : fragment.getString(2131952296));
            }
        }
        return Unit.INSTANCE;
    }
}
