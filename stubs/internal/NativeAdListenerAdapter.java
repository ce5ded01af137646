// Stand-in for the Google Mobile Ads SDK's adapter of a native ad's loaded listener.
package internal;

import nativead.NativeAdBase;

public final class NativeAdListenerAdapter {
    public final NativeAdBase.LoadedListener listener;

    public NativeAdListenerAdapter(NativeAdBase.LoadedListener listener) {
        this.listener = listener;
    }
}
