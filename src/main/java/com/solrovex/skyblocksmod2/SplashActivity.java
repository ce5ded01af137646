/*
 * Splash screen: it shows activity_splash, animates progress view cp to 100 over 15000 ms and
 * starts a SplashCountdownTimer with this activity and 13000 ms.
 */
package com.solrovex.skyblocksmod2;

import android.os.Bundle;
import android.view.View;

import app.ads.SplashCountdownTimer;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.solrovex.sky.blocks.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Same cache-then-find steps as the fragments, but findViewById runs on the activity
        // itself. Only a non-null result is cached.
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer progressId = R.id.cp;
        View view = (View) linkedHashMap.get(progressId);
        if (view == null) {
            view = findViewById(R.id.cp);
            if (view != null) {
                linkedHashMap.put(progressId, view);
            }
        }
        CircularProgressBar circularProgressBar = (CircularProgressBar) view;
        // Throws here if cp was not found, before any call on the progress view.
        Intrinsics.checkNotNullExpressionValue(circularProgressBar, "cp");
        circularProgressBar.setProgressWithAnimation(100.0f, 15000L);
        // The timer gets 13000 ms, which is 2000 ms shorter than the 15000 ms progress animation
        // above.
        new SplashCountdownTimer(this, 13000L).start();
    }
}
