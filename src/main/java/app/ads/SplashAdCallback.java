/*
 * Runs when the app-open ad closes. It starts MainActivity from the splash activity, then finishes
 * the splash activity so that back navigation does not return to it.
 */
package app.ads;

import android.content.Intent;

import com.solrovex.skyblocksmod2.MainActivity;
import com.solrovex.skyblocksmod2.SplashActivity;
import com.solrovex.skyblocksmod2.YandexAppMetrica;

public final class SplashAdCallback implements YandexAppMetrica.ShowCallback {
	public final SplashActivity activity;

	public SplashAdCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdClosed() {
		SplashActivity activity = this.activity;

		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}
