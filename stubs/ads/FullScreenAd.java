// Stand-in for the Google Mobile Ads SDK: what its full-screen ads (interstitial, rewarded,
// app-open) share. A show reports the ad shown, then on the main thread the reward, if any, and
// the dismissal. An ad shows once, and never on a finishing activity: then it fails to show.
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenAd {
    private a1.a_2 callback;
    private boolean shown;

    protected final void setCallback(a1.a_2 callback) {
        this.callback = callback;
    }

    protected final void present(Activity activity, Runnable reward) {
        a1.a_2 callback = this.callback;
        if (shown || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.m(new AdsErrorInfo(shown ? "The ad has already been shown." : "The activity is finishing."));
            }
            return;
        }
        shown = true;
        Log.i("Ads", "Showing " + getClass().getSimpleName() + " on " + activity.getClass().getSimpleName());
        if (callback != null) {
            callback.q();
        }
        // The reward and the dismissal follow on the next main-loop pass with no user action. A
        // real full-screen ad waits until the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.l();
            }
        });
    }
}
