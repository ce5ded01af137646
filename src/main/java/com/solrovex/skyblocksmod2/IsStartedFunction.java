/*
 * Each invoke reads the activity's lifecycle afresh, so a caller that keeps this function sees
 * state changes without needing a new instance. The result is boxed to fit Function0<Object>.
 */
package com.solrovex.skyblocksmod2;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's Boolean function: whether the activity is at least started, the test that
 * navigateAfterInterstitial makes before it shows an interstitial.
 */
public final class IsStartedFunction implements Function0<Object> {
    public final MainActivity activity;

    public IsStartedFunction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // STARTED and RESUMED pass; CREATED, and DESTROYED after a stop, do not.
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
