package com.solrovex.skyblocksmod2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.solrovex.sky.blocks.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only a progress view with id cp. The action bar calls below need a host of type AppCompatActivity.
 */
public final class LoadingFragment extends Fragment {
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_loading, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // The host must be an AppCompatActivity, or this cast throws. The call is skipped when the action bar is null.
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        // Same cast rule as onResume(). Nothing happens when the action bar is null.
        super.onStop();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer progressId = R.id.cp;
        // Same cache-then-lookup steps as other fragments. If getView() is null or cp is absent,
        // progressView stays null when passed on.
        View progressView = (View) linkedHashMap.get(progressId);
        if (progressView == null) {
            View rootView = getView();
            if (rootView != null) {
                progressView = rootView.findViewById(R.id.cp);
                if (progressView != null) {
                    linkedHashMap.put(progressId, progressView);
                }
            }
        }
        ((CircularProgressBar) progressView).setProgressWithAnimation(100.0f, 3000L);
    }
}
