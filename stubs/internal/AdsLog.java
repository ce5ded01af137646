// Stand-in for the Google Mobile Ads SDK's logger.
package internal;

import android.util.Log;

public final class AdsLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
