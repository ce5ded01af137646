// Stand-in for the Google Mobile Ads SDK's app-open ad (shrunk name m2.a_2) and its load callback
// a_3.
package m2;

import android.app.Activity;
import android.content.Context;

import ads.FullScreenAd;

import k2.e_2;
import k2.j_2;
import k2.l_2;

public final class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, e_2 request, a_3 callback) {
        // The ad unit id and the request go unused here, unlike in the SDK.
        l_2.load(context, callback::b, () -> callback.c(new a_2()));
    }

    public void c(a1.a_2 callback) {
        setCallback(callback);
    }

    public void d(Activity activity) {
        present(activity, null);
    }

    public abstract static class a_3 {
        public abstract void b(j_2 loadError);

        public abstract void c(Object ad);
    }
}
