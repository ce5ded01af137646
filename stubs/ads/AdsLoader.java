// Stand-in for the Google Mobile Ads SDK's native ad loader: a load delivers a native ad to the
// native listener and then reports it loaded, or reports the load error, on the main thread.
package ads;

import android.content.Context;
import android.os.RemoteException;

import adclient.AdListenerWrapper;

import internal.NativeAdInstance;
import internal.NativeAdListenerAdapter;
import internal.NativeAdOptionsParcel;
import k2.l_2;

public final class AdsLoader {
    private final Context context;
    private final String adUnitId;
    private final Delegate delegate;

    AdsLoader(Context context, String adUnitId, Delegate delegate) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.delegate = delegate;
    }

    public void loadAd(AdsRequest request) {
        // The request is never read here, and connectivity alone decides the outcome. Real SDK
        // loads also depend on the request, the ad unit and the available fill.
        l_2.load(context, error -> delegate.adListener.listener.onFailedToLoad(error), () -> {
            delegate.nativeAdListener.listener.onLoaded(new NativeAdInstance(adUnitId));
            delegate.adListener.listener.onLoaded();
        });
    }

    public static final class Builder {
        public final Delegate delegate = new Delegate();
        private final Context context;
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public AdsLoader build() {
            return new AdsLoader(context, adUnitId, delegate);
        }
    }

    public static final class Delegate {
        NativeAdListenerAdapter nativeAdListener;
        AdListenerWrapper adListener;

        public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
            nativeAdListener = listener;
        }

        public void setAdListener(AdListenerWrapper listener) throws RemoteException {
            adListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        }
    }
}
