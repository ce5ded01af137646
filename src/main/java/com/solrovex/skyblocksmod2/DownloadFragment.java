package com.solrovex.skyblocksmod2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.ads.AdsManager;
import app.ads.DialogCancelListener;
import app.ads.DialogShowClickListener;
import app.ads.DownloadDialogClickListener;
import app.ads.DownloadRewardListener;
import app.ads.RewardedAdHolder;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.solrovex.sky.blocks.R;

import java.util.LinkedHashMap;

import k2.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import y2.b_2;

/**
 * The download button opens a confirmation dialog. A rewarded-ad load and a native-ad load start
 * each time the view is created.
 */
public final class DownloadFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final AdDestroyHandler adDestroyHandler = new AdDestroyHandler();
    public final DownloadRewardListener rewardListener = new DownloadRewardListener(this);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_download, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Cached views belong to the current root view. Clearing them keeps findCachedView from
        // returning views of an old root after a new one is inflated.
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Not cancelable, so the dialog can be closed only through its negative or positive
        // button.
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setMessage(R.string.rewarded_dialog_message).setNegativeButton(R.string.rewarded_dialog_neg_button, new DialogCancelListener()).setPositiveButton(R.string.rewarded_dialog_pos_button, new DownloadDialogClickListener(this)).setCancelable(false).create();
        ((Button) findCachedView(R.id.download_button)).setOnClickListener(new DialogShowClickListener(dialog));
        Context context = requireContext();
        RewardedAdHolder rewardedAdHolder = new RewardedAdHolder();
        // Each call replaces whatever holder an earlier view left in the shared AdsManager slot.
        AdsManager.rewardedAd = rewardedAdHolder;
        e_2 adRequest = AdsManager.adRequest;
        Intrinsics.checkNotNullParameter(adRequest, "adRequest");
        b3.a_2.b(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, rewardedAdHolder.loadCallback);
        // The load callback attaches the show callback to each ad it receives. This attaches it
        // to an ad the holder already has when this line runs.
        b3.a_2 rewardedAd = rewardedAdHolder.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.c(rewardedAdHolder.showCallback);
        }
        AdsManager.loadNativeAd(requireContext(), this.adDestroyHandler, (TemplateView) findCachedView(R.id.native_template3), (CircularProgressBar) findCachedView(R.id.native_loading3));
        ((CircularProgressBar) findCachedView(R.id.native_loading3)).setProgressWithAnimation(100.0f, 3000L);
    }

    /**
     * Returns the cached view for id, or looks it up under the root view and caches it. It returns
     * null when there is no root view or the id is not found, and null results are not cached, so the lookup
     * repeats next time.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(id), view);
                }
            }
            return view;
        }
        return view;
    }

    public final class AdDestroyHandler extends Lambda<Object> implements Function1<Object, Object> {
        @Override
        public final Object invoke(Object obj) {
            b_2 nativeAd = (b_2) obj;
            Intrinsics.checkNotNullParameter(nativeAd, "ad");
            // a() is called on the ad only when requireActivity().isDestroyed() is true at the moment the ad is
            // delivered. Otherwise the ad is left untouched.
            if (DownloadFragment.this.requireActivity().isDestroyed()) {
                nativeAd.a();
            }
            return Unit.INSTANCE;
        }

        public AdDestroyHandler() {
            super(1);
        }
    }
}
