/*
 * Shows the rate-app layout and gives its rate button a RateClickListener built with this
 * fragment. The button is found through the host activity, not through the fragment's own view.
 */
package com.solrovex.skyblocksmod2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.ads.RateClickListener;

import com.solrovex.sky.blocks.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Nothing in this class adds to the map; onDestroyView only clears it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_rate_app, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // requireActivity() needs the fragment attached. findViewById then searches the whole
        // activity hierarchy for rate_button.
        Intrinsics.checkNotNullParameter(view, "view");
        ((Button) requireActivity().findViewById(R.id.rate_button)).setOnClickListener(new RateClickListener(this));
    }
}
