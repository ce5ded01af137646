// Stand-in for the Google Mobile Ads SDK's native ad options; the stand-in's ads ignore them.
package internal;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection, boolean tapsAllowed) {
    }
}
