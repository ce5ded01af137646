// Stand-in for the Google Mobile Ads SDK's delivered native ad: its headline names the ad unit
// that filled it, and destroying the ad releases it.
package internal;

import y2.b_2;

public final class NativeAdInstance extends b_2 {
    public String headline;

    public NativeAdInstance(String adUnitId) {
        this.headline = "Ad: " + adUnitId;
    }

    @Override
    public void a() {
        headline = null;
    }
}
