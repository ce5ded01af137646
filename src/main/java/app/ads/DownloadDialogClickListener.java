/*
 * Handles the download dialog's button by showing the shared rewarded ad when one is loaded; the
 * fragment's reward listener then opens DownloadActivity once the reward is earned. Without a
 * loaded ad, it opens DownloadActivity directly unless the last load was flagged as a network
 * error. When that flag is set, the click does nothing. AdsManager.rewardedAd must be set
 * beforehand, otherwise the click throws.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.solrovex.skyblocksmod2.DownloadActivity;
import com.solrovex.skyblocksmod2.DownloadFragment;

import kotlin.jvm.internal.Intrinsics;

import rewarded.RewardedHandle;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
	public final DownloadFragment fragment;

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialog, int which) {
		final DownloadFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");

		RewardedAdHolder mRewardedAd = AdsManager.rewardedAd;
		if (mRewardedAd == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mRewardedAd");
			throw null;
		}
		if (mRewardedAd.rewardedAd != null) {
			FragmentActivity activity = fragment.requireActivity();
			DownloadRewardListener rewardListener = fragment.rewardListener;
			Intrinsics.checkNotNullParameter(rewardListener, "onUserEarnedRewardListener");

			// The holder is read a second time here; because the first check found a loaded ad,
			// this path normally shows it and returns.
			RewardedAdHolder mRewardedAd2 = AdsManager.rewardedAd;
			if (mRewardedAd2 != null) {
				RewardedHandle handle = mRewardedAd2.rewardedAd;
				if (handle != null) {
					handle.show(activity, rewardListener);
					return;
				} else {
					Log.d("ADS_REWARDED", "The rewarded ad wasn't ready yet.");
					return;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mRewardedAd");
				throw null;
			}
		} else {
			boolean networkError = mRewardedAd.networkError;
			// With the network-error flag set, neither the ad nor the download screen opens.
			if (!networkError) {
				fragment.startActivity(new Intent(fragment.requireContext(), DownloadActivity.class));
			}
		}
	}

	public DownloadDialogClickListener(final DownloadFragment fragment) {
		this.fragment = fragment;
	}
}
