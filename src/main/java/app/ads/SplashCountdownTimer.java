package app.ads;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.solrovex.skyblocksmod2.MainActivity;
import com.solrovex.skyblocksmod2.SplashActivity;
import com.solrovex.skyblocksmod2.YandexAppMetrica;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ticks every 1000 ms. onTick has no visible effect, so only onFinish matters.
 */
public final class SplashCountdownTimer extends CountDownTimer {
	public final SplashActivity activity;

	public SplashCountdownTimer(SplashActivity activity, long millisUntilFinished) {
		super(millisUntilFinished, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		SplashActivity activity = this.activity;
		int initialValue = SplashActivity.INITIAL_VALUE;

		// If the application is not YandexAppMetrica, MainActivity opens directly and the splash
		// finishes without an app-open ad.
		Application application = this.activity.getApplication();
		YandexAppMetrica yandexAppMetrica = application instanceof YandexAppMetrica ? (YandexAppMetrica) application : null;
		if (yandexAppMetrica == null) {
			Log.e("ADS_APP_OPEN", "Failed to cast application.");
			SplashActivity activity2 = this.activity;
			activity2.startActivity(new Intent(activity2, MainActivity.class));
			activity2.finish();
			return;
		}

		// Otherwise the app-open ad is shown, and the callback opens MainActivity once it closes.
		// An unset appOpenAdManager throws.
		SplashActivity activity3 = this.activity;
		SplashAdCallback callback = new SplashAdCallback(activity3);
		Intrinsics.checkNotNullParameter(activity3, "activity");
		YandexAppMetrica.AppOpenAdManager appOpenAdManager = yandexAppMetrica.appOpenAdManager;
		if (appOpenAdManager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
			throw null;
		}
		appOpenAdManager.showAd(activity3, callback);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		SplashActivity activity = this.activity;
		// Integer division truncates: 2500 ms gives 2.
		long secondsRemaining = millisUntilFinished / 1000;
		int initialValue = SplashActivity.INITIAL_VALUE;
	}
}
