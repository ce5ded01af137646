/*
 * Holds the shared ad state: one interstitial holder, one rewarded holder and one request built
 * once in the static initializer and reused by every load. loadInterstitial starts a load whose
 * callback stores the received ad in the interstitial holder. showInterstitial shows whatever that
 * holder has stored, or only logs when nothing is stored. Both interstitial methods throw an
 * uninitialized-property exception while interstitialAd is null. loadNativeAd builds a fresh
 * NativeAdLoader per call and loads it with the shared request.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import ads.AdsRequest;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.solrovex.skyblocksmod2.MainActivity;

import interstitial.InterstitialHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdsManager {
	/**
	 * While this is null, loadInterstitial and showInterstitial throw instead of loading or
	 * showing.
	 */
	public static InterstitialAdHolder interstitialAd;
	/**
	 * DownloadDialogClickListener reads this holder and throws while it is null.
	 */
	public static RewardedAdHolder rewardedAd;
	public static final AdsRequest adRequest;

	public static void loadInterstitial(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");

		InterstitialAdHolder mInterstitialAd = interstitialAd;
		if (mInterstitialAd != null) {
			AdsRequest request = adRequest;
			Intrinsics.checkNotNullParameter(request, "adRequest");
			// The load callback attaches the show callback to each ad it receives. This attaches
			// it to an ad already held when load is called.
			InterstitialHandle.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, mInterstitialAd.loadCallback);
			InterstitialHandle handle = mInterstitialAd.interstitialAd;
			if (handle != null)
				handle.setContentCallback(mInterstitialAd.showCallback);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
			throw null;
		}
	}

	public static void showInterstitial(MainActivity activityContext) {
		Intrinsics.checkNotNullParameter(activityContext, "activityContext");

		InterstitialAdHolder mInterstitialAd = interstitialAd;
		if (mInterstitialAd != null) {
			InterstitialHandle handle = mInterstitialAd.interstitialAd;
			if (handle != null) {
				// Once the ad shows, the holder's show callback clears this handle, so later calls
				// only log until another load succeeds.
				handle.show(activityContext);
			} else {
				Log.d("ADS_INTERSTITIAL", "The interstitial ad wasn't ready yet.");
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
			throw null;
		}
	}

	public static void loadNativeAd(Context context, Function1<Object, Object> forNativeAdCallback, TemplateView view,
			CircularProgressBar progressBar) {
		Intrinsics.checkNotNullParameter(forNativeAdCallback, "forNativeAdCallback");

		// The constructor hides the template and shows the progress bar before loadAd is called.
		NativeAdLoader nativeAdLoader = new NativeAdLoader(context, forNativeAdCallback, view, progressBar);
		AdsRequest adRequest2 = adRequest;
		Intrinsics.checkNotNullParameter(adRequest2, "adRequest");
		nativeAdLoader.adLoader.loadAd(adRequest2);
	}

	static {
		// Built once; every interstitial and native load reuses this same request.
		AdsRequest.Builder builder = new AdsRequest.Builder();
		adRequest = new AdsRequest(builder);
	}
}
