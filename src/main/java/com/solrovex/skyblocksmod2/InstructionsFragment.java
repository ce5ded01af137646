/*
 * Shows the instructions layout and fills its native ad slot. After the view is created, it passes
 * AdsManager.loadNativeAd the context, its AdDestroyHandler, and the template and loading views
 * found through findCachedView, then animates the loading view to 100 over 3000 ms. findCachedView
 * fills viewCache lazily, and onDestroyView empties it, so a recreated view hierarchy gets fresh
 * lookups.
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

public final class InstructionsFragment extends Fragment {
    /**
     * Maps view ids to views found under this fragment's root view. Only non-null hits are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final AdDestroyHandler adDestroyHandler = new AdDestroyHandler();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_instructions, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views of the destroyed hierarchy. The next findCachedView after onCreateView
        // then searches the new root instead of returning stale views.
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both views come through findCachedView. The next line's lookup of native_loading2 is
        // then served from the cache entry stored here.
        AdsManager.loadNativeAd(requireContext(), this.adDestroyHandler, (TemplateView) findCachedView(R.id.native_template2), (CircularProgressBar) findCachedView(R.id.native_loading2));
        ((CircularProgressBar) findCachedView(R.id.native_loading2)).setProgressWithAnimation(100.0f, 3000L);
    }

    /**
     * Checks viewCache first. On a miss it searches the root view from getView() and caches only a
     * non-null result, so a missing root or id returns null and the search repeats on the next
     * call.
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
     * One-argument function handed to AdsManager.loadNativeAd. invoke casts its argument to b_2
     * and returns Unit.INSTANCE on every path.
     */
    public final class AdDestroyHandler extends Lambda<Object> implements Function1<Object, Object> {
        @Override
        public final Object invoke(Object obj) {
            b_2 nativeAd = (b_2) obj;
            Intrinsics.checkNotNullParameter(nativeAd, "ad");
            // a() runs on the delivered ad only when requireActivity().isDestroyed() is true. A live host leaves
            // the ad as is.
            if (InstructionsFragment.this.requireActivity().isDestroyed()) {
                nativeAd.a();
            }
            return Unit.INSTANCE;
        }

        public AdDestroyHandler() {
            // Passes arity 1 to Kotlin's Lambda base, matching Function1.
            super(1);
        }
    }
}
