/*
 * Splash-screen countdown that ignores each tick and acts only on finish. It then shows the
 * app-open ad through the application's ad manager, and SplashAdCallback moves on to MainActivity
 * when the ad closes. If the application is not the expected type, it opens MainActivity and
 * finishes the splash at once.
 */
package app.ads;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.solrovex.skyblocksmod2.MainActivity;
import com.solrovex.skyblocksmod2.SplashActivity;
import com.solrovex.skyblocksmod2.YandexAppMetrica;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCountdownTimer extends CountDownTimer {
	public final SplashActivity activity;

	public SplashCountdownTimer(SplashActivity activity, long millisUntilFinished) {
		// Ticks every 1000 ms, but onTick does nothing.
		super(millisUntilFinished, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		SplashActivity activity = this.activity;
		Application application = activity.getApplication();
		YandexAppMetrica yandexAppMetrica = application instanceof YandexAppMetrica ? (YandexAppMetrica) application : null;
		if (yandexAppMetrica == null) {
			Log.e("ADS_APP_OPEN", "Failed to cast application.");
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
			return;
		}

		SplashAdCallback callback = new SplashAdCallback(activity);
		Intrinsics.checkNotNullParameter(activity, "activity");
		YandexAppMetrica.AppOpenAdManager appOpenAdManager = yandexAppMetrica.appOpenAdManager;
		// Throws when the application's appOpenAdManager is still null.
		if (appOpenAdManager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
			throw null;
		}
		appOpenAdManager.showAd(activity, callback);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}
}
