/*
 * Builds a native ad loader for one template view and progress bar. A loaded-ad listener passes
 * each ad to the caller and into the view. A load listener sets the visibility of the view and the
 * progress bar when loading ends. Each builder registration catches its own RemoteException and
 * only logs it, so one failed step does not stop the others or the build. Loading starts only when
 * the caller calls loadAd on adLoader.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.View;

import adclient.AdListenerWrapper;

import ads.AdsLoader;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import internal.AdsLog;
import internal.NativeAdListenerAdapter;
import internal.NativeAdOptionsParcel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import templates.TemplateStyle;

public final class NativeAdLoader {
	public final AdsLoader adLoader;
	public final TemplateStyle style;

	public NativeAdLoader(Context context, Function1<Object, Object> forNativeAdCallback, TemplateView view, CircularProgressBar progressBar) {
		Intrinsics.checkNotNullParameter(forNativeAdCallback, "forNativeAdCallback");
		TemplateStyle templateStyle = new TemplateStyle();
		templateStyle.background = new ColorDrawable(Color.WHITE);
		// Set before the loaded-ad listener is created; that listener reads it from this loader
		// when an ad arrives.
		this.style = templateStyle;

		AdsLoader.Builder builder = new AdsLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
		NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(forNativeAdCallback, view, this);
		try {
			builder.delegate.addNativeAdListener(new NativeAdListenerAdapter(loadedListener));
		} catch (RemoteException e) {
			AdsLog.error("Failed to add google native ad listener", e);
		}

		NativeAdLoadListener loadListener = new NativeAdLoadListener(view, progressBar);
		try {
			builder.delegate.setAdListener(new AdListenerWrapper(loadListener));
		} catch (RemoteException e) {
			AdsLog.error("Failed to set AdListener.", e);
		}

		try {
			builder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
		} catch (RemoteException e) {
			AdsLog.error("Failed to specify native ad options", e);
		}

		this.adLoader = builder.build();
		view.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}
}
