// Stand-in for the Google Mobile Ads SDK's listener of an earned reward.
package ads;

import internal.RewardData;

public interface RewardListener {
    void onRewardEarned(RewardData reward);
}
