// Stand-in for the Google Mobile Ads SDK's error for an ad that fails to show.
package ads;

import k2.a_2;

public final class AdsErrorInfo extends a_2 {
    public AdsErrorInfo(String message) {
        super(message);
    }
}
