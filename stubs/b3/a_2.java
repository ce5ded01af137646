// Stand-in for the Google Mobile Ads SDK's rewarded ad (shrunk name b3.a_2; RewardedHandle is the
// same ad under its readable name).
package b3;

import android.content.Context;

import ads.FullScreenAd;

import k2.e_2;
import k2.l_2;
import rewarded.LoadCallback;
import rewarded.RewardedHandle;

public abstract class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, e_2 request, LoadCallback callback) {
        // The ad unit id and the request go unused here, unlike in the SDK.
        l_2.load(context, callback::onFailedToLoad, () -> callback.onLoaded(new RewardedHandle()));
    }

    public void c(a1.a_2 callback) {
        setCallback(callback);
    }
}
