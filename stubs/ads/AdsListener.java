// Stand-in for the Google Mobile Ads SDK's ad listener.
package ads;

public abstract class AdsListener {
    public void onFailedToLoad(AdsError error) {
    }

    public void onLoaded() {
    }
}
