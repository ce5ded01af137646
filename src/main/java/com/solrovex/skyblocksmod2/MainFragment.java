/*
 * Shows the main layout and fills its native ad slot. onViewCreated gives AdsManager.loadNativeAd
 * the context, this fragment's AdDestroyHandler, and the native_template1 and native_loading1
 * views, then animates that loading view to 100 over 3000 ms. Views are found through
 * findCachedView, which stores hits in viewCache. onDestroyView clears the cache so a rebuilt view
 * hierarchy is searched afresh.
 */
package com.solrovex.skyblocksmod2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.AdsManager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.solrovex.sky.blocks.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import y2.b_2;

public final class MainFragment extends Fragment {
    /**
     * Per-fragment map from view id to found view. It lives as long as the fragment but is emptied
     * with each destroyed view.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final AdDestroyHandler adDestroyHandler = new AdDestroyHandler();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Without this clear, findCachedView would keep returning views from the old hierarchy
        // after the view is recreated.
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The loading view is looked up twice, here and on the next line. The second lookup
        // returns the view cached by the first.
        AdsManager.loadNativeAd(requireContext(), this.adDestroyHandler, (TemplateView) findCachedView(R.id.native_template1), (CircularProgressBar) findCachedView(R.id.native_loading1));
        ((CircularProgressBar) findCachedView(R.id.native_loading1)).setProgressWithAnimation(100.0f, 3000L);
    }

    /**
     * Returns a cached view, or finds it under the root view and caches it. It gives null without a root view
     * or a matching id, and null results are not cached.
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

    /**
     * Callback given to AdsManager.loadNativeAd together with the template and progress views. It
     * receives the ad as an Object, casts it to b_2, checks it for null and returns Unit.INSTANCE.
     */
    public final class AdDestroyHandler extends Lambda<Object> implements Function1<Object, Object> {
        @Override
        public final Object invoke(Object obj) {
            b_2 nativeAd = (b_2) obj;
            Intrinsics.checkNotNullParameter(nativeAd, "ad");
            // The delivered ad gets a() only if requireActivity().isDestroyed() is already true.
            if (MainFragment.this.requireActivity().isDestroyed()) {
                nativeAd.a();
            }
            return Unit.INSTANCE;
        }

        public AdDestroyHandler() {
            // Arity 1 for Kotlin's Lambda base, matching the single ad parameter of invoke.
            super(1);
        }
    }
}
