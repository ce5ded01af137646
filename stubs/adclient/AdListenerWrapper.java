// Stand-in for the Google Mobile Ads SDK's client-side wrapper of an ad listener.
package adclient;

import ads.AdsListener;

public final class AdListenerWrapper {
    public final AdsListener listener;

    public AdListenerWrapper(AdsListener listener) {
        this.listener = listener;
    }
}
