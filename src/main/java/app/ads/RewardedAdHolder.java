/*
 * Keeps at most one loaded rewarded ad, a network-error flag and the callbacks that update both. A
 * failed load clears the ad and sets the flag when the error code is 2. A successful load stores
 * the ad, passes it the show callback and clears the flag. The show callback clears the ad once it
 * is shown.
 */
package app.ads;

import android.util.Log;

import ads.AdsError;
import ads.AdsErrorInfo;

import fullscreen.ContentCallback;
import kotlin.jvm.internal.Intrinsics;

import rewarded.LoadCallback;
import rewarded.RewardedHandle;

public final class RewardedAdHolder {
	public final LoadCallback loadCallback;
	/**
	 * Stays true after a code 2 failure until a later load succeeds; failures with other codes
	 * leave it as it was. DownloadDialogClickListener reads it to decide whether a click opens the
	 * download screen.
	 */
	public boolean networkError;
	public RewardedHandle rewardedAd;
	public final ContentCallback showCallback;

	public RewardedAdHolder() {
		loadCallback = new LoadCallback() {

			@Override
			public final void onFailedToLoad(AdsError error) {
				Log.d("ADS_REWARDED", error.message);
				rewardedAd = null;

				if (error.code == 2) {
					Log.d("ADS_REWARDED", "onAdFailedToLoad: Network error");
					networkError = true;
				}
				if (error.code == 0) {
					Log.d("ADS_REWARDED", "onAdFailedToLoad: Internal error");
				}
				StringBuilder sb = new StringBuilder("onAdFailedToLoad: code = ");
				sb.append(error.code);
				sb.append(": ");
				sb.append(error.details);
				Log.d("ADS_REWARDED", sb.toString());
			}

			@Override
			public final void onLoaded(Object obj) {
				RewardedHandle rewardedAd = (RewardedHandle) obj;
				Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
				Log.d("ADS_REWARDED", "Ad was loaded.");
				RewardedAdHolder.this.rewardedAd = rewardedAd;
				rewardedAd.c(showCallback);
				networkError = false;
			}
		};

		showCallback = new ContentCallback() {

			@Override
			public final void onDismissed() {
				Log.d("ADS_REWARDED", "Ad was dismissed.");
			}

			@Override
			public final void onFailedToShow(AdsErrorInfo error) {
				Log.d("ADS_REWARDED", "Ad failed to show.");
			}

			@Override
			public final void onShown() {
				Log.d("ADS_REWARDED", "Ad showed fullscreen content.");
				rewardedAd = null;
			}
		};
	}
}
