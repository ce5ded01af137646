// Stand-in for the Google Mobile Ads SDK's interstitial ad.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdsRequest;
import ads.FullScreenAd;

import fullscreen.ContentCallback;
import k2.l_2;
import rewarded.LoadCallback;

public final class InterstitialHandle extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdsRequest request, LoadCallback callback) {
        // The ad unit id and the request are ignored here, unlike in the SDK.
        l_2.load(context, callback::onFailedToLoad, () -> callback.onLoaded(new InterstitialHandle()));
    }

    public void setContentCallback(ContentCallback callback) {
        setCallback(callback);
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
