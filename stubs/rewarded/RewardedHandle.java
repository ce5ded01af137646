// Stand-in for the Google Mobile Ads SDK's rewarded ad: a show reports the reward before the
// dismissal.
package rewarded;

import android.app.Activity;

import ads.RewardListener;

import internal.RewardData;

public final class RewardedHandle extends b3.a_2 {
    public void show(Activity activity, RewardListener listener) {
        present(activity, () -> listener.onRewardEarned(new RewardData()));
    }
}
