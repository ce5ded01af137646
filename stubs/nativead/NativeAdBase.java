// Stand-in for the Google Mobile Ads SDK's native ad and its loaded listener.
package nativead;

import internal.NativeAdInstance;

public abstract class NativeAdBase {
    public interface LoadedListener {
        void onLoaded(NativeAdInstance ad);
    }
}
