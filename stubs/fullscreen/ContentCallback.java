// Stand-in for the Google Mobile Ads SDK's full-screen content callback under its readable names
// (the same thing as a1.a_2).
package fullscreen;

import ads.AdsErrorInfo;

public abstract class ContentCallback extends a1.a_2 {
    public abstract void onDismissed();

    public abstract void onFailedToShow(AdsErrorInfo error);

    public abstract void onShown();

    @Override
    public final void l() {
        onDismissed();
    }

    @Override
    public final void m(k2.a_2 adError) {
        onFailedToShow((AdsErrorInfo) adError);
    }

    @Override
    public final void q() {
        onShown();
    }
}
