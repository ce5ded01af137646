/*
 * Listener passed to the rewarded ad when it is shown. When the user earns the reward, it logs and
 * starts DownloadActivity from the fragment, building the intent with the fragment's context.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import ads.RewardListener;

import com.solrovex.skyblocksmod2.DownloadActivity;
import com.solrovex.skyblocksmod2.DownloadFragment;

import internal.RewardData;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRewardListener implements RewardListener {
	public final DownloadFragment fragment;

	/**
	 * Earning the reward is this listener's only path to DownloadActivity, started through the
	 * fragment's startActivity.
	 */
	@Override
	public final void onRewardEarned(RewardData rewardItem) {
		DownloadFragment fragment = this.fragment;
		// A null fragment throws here, before requireContext or startActivity is reached.
		Intrinsics.checkNotNullParameter(fragment, "this$0");

		Log.d("ADS_REWARDED", "User earned the reward.");
		fragment.startActivity(new Intent(fragment.requireContext(), DownloadActivity.class));
	}

	public DownloadRewardListener(DownloadFragment fragment) {
		this.fragment = fragment;
	}
}
