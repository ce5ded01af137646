// Stand-in for the Google Mobile Ads SDK's load callback of a full-screen ad.
package rewarded;

import ads.AdsError;

public interface LoadCallback {
    void onFailedToLoad(AdsError error);

    void onLoaded(Object ad);
}
