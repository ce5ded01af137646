/*
 * Keeps at most one loaded interstitial ad and the two callbacks that manage it. The load callback
 * stores each ad it receives and attaches the show callback; a failed load clears the stored ad.
 * The show callback clears the ad once it is shown, so the next show finds nothing until another
 * load succeeds. Dismissal and show failures only log.
 */
package app.ads;

import android.util.Log;

import ads.AdsError;
import ads.AdsErrorInfo;

import fullscreen.ContentCallback;
import interstitial.InterstitialHandle;
import rewarded.LoadCallback;

public final class InterstitialAdHolder {
	public final LoadCallback loadCallback;
	public InterstitialHandle interstitialAd;
	public final ContentCallback showCallback;

	public InterstitialAdHolder() {
		loadCallback = new LoadCallback() {

			@Override
			public final void onFailedToLoad(AdsError error) {
				StringBuilder sb = new StringBuilder("Ad failed to load: ");
				sb.append(error.message);
				Log.d("ADS_INTERSTITIAL", sb.toString());
				interstitialAd = null;
			}

			@Override
			public final void onLoaded(Object obj) {
				InterstitialHandle handle = (InterstitialHandle) obj;
				Log.d("ADS_INTERSTITIAL", "Ad was loaded.");
				interstitialAd = handle;
				handle.setContentCallback(showCallback);
			}
		};

		showCallback = new ContentCallback() {

			@Override
			public final void onDismissed() {
				Log.d("ADS_INTERSTITIAL", "Ad was dismissed.");
			}

			@Override
			public final void onFailedToShow(AdsErrorInfo error) {
				Log.d("ADS_INTERSTITIAL", "Ad failed to show.");
			}

			@Override
			public final void onShown() {
				Log.d("ADS_INTERSTITIAL", "Ad showed fullscreen content.");
				interstitialAd = null;
			}
		};
	}
}
