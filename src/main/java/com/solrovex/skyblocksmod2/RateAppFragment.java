package com.solrovex.skyblocksmod2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.ads.RateClickListener;

import com.solrovex.sky.blocks.R;

import e6.h_2;

import java.util.LinkedHashMap;

public final class RateAppFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h_2.f("inflater", layoutInflater);
        return layoutInflater.inflate(R.layout.fragment_rate_app, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        h_2.f("view", view);
        ((Button) requireActivity().findViewById(R.id.rate_button)).setOnClickListener(new RateClickListener(this));
    }
}
